/*
 * Declares the callbacks an ANTLR ParseTreeWalker calls while walking a tree from
 * CypherPreparserParser: each rule gets an enter call before its children are visited and an exit
 * call after them, so implementations see options, settings and the statement in tree order.
 */
package org.neo4j.cypher.internal.preparser;

import org.antlr.v4.runtime.tree.ParseTreeListener;

/**
 * Implementations must supply all twelve methods, since none has a default body.
 */
public interface CypherPreparserListener extends ParseTreeListener {
	void enterPreparserOptions(CypherPreparserParser.PreparserOptionsContext ctx);
	void exitPreparserOptions(CypherPreparserParser.PreparserOptionsContext ctx);
	void enterStrictlyPreparserOptions(CypherPreparserParser.StrictlyPreparserOptionsContext ctx);
	void exitStrictlyPreparserOptions(CypherPreparserParser.StrictlyPreparserOptionsContext ctx);
	void enterOption(CypherPreparserParser.OptionContext ctx);
	void exitOption(CypherPreparserParser.OptionContext ctx);
	void enterCypher(CypherPreparserParser.CypherContext ctx);
	void exitCypher(CypherPreparserParser.CypherContext ctx);
	void enterSetting(CypherPreparserParser.SettingContext ctx);
	void exitSetting(CypherPreparserParser.SettingContext ctx);
	void enterStatement(CypherPreparserParser.StatementContext ctx);
	void exitStatement(CypherPreparserParser.StatementContext ctx);
}
