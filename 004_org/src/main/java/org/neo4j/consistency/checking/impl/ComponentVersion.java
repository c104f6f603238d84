/*
 * Reports a fixed identity for the consistency check component. It passes a name and release to
 * Version, and each getter returns a string literal for the build number, commit id, branch and
 * description instead of reading build metadata.
 */
package org.neo4j.consistency.checking.impl;

import org.neo4j.kernel.Version;

public class ComponentVersion extends Version {

	public ComponentVersion() {
		super("neo4j-consistency-check", "2.2.3");
	}

	@Override
	public String getReleaseVersion() {
		return "2.2.3";
	}

	@Override
	protected String getBuildNumber() {
		return "48";
	}

	@Override
	protected String getCommitId() {
		return "2b261bd9bb532f283b2caed9b2d9eb4992e677b4";
	}

	@Override
	protected String getBranchName() {
		return "2.2";
	}

	@Override
	protected String getCommitDescription() {
		return "2.0.5-5372-g2b261bd-dirty";
	}
}
