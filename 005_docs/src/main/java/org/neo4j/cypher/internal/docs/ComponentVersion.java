/*
 * Supplies fixed version metadata for the cypher docs component by overriding the base Version
 * getters with string literals; the release version repeats the value passed to the superclass
 * constructor.
 */
package org.neo4j.cypher.internal.docs;

import org.neo4j.kernel.Version;

public class ComponentVersion extends Version
{
    public ComponentVersion()
    {
        super( "neo4j-cypher-docs", "2.2.7" );
    }

    @Override
    public String getReleaseVersion()
    {
        return "2.2.7";
    }

    @Override
    protected String getBuildNumber()
    {
        return "288";
    }

    @Override
    protected String getCommitId()
    {
        // The commit id, branch and description getters return these strings exactly as written.
        return "${git.commit.id}";
    }

    @Override
    protected String getBranchName()
    {
        return "${git.commit.id.branch}";
    }

    @Override
    protected String getCommitDescription()
    {
        return "${git.commit.id.describe}";
    }
}
