/*
 * Parses a real preparser input with the generated lexer and parser and records the listener calls
 * a ParseTreeWalker makes over the preparserOptions tree. The expected list fixes the nesting: a
 * version-and-setting option, an EXPLAIN option, then the statement, all inside the options rule.
 */
package org.neo4j.cypher.internal.preparser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.junit.jupiter.api.Test;

class CypherPreparserBaseListenerTest {

	@Test
	void walkSeesOptionsAndExplainPrefixInOrder() {
		CypherPreparserParser parser = new CypherPreparserParser(new CommonTokenStream(
				new CypherPreparserLexer(CharStreams.fromString("CYPHER 5 runtime=slotted EXPLAIN MATCH (n) RETURN n"))));
		// Starts at preparserOptions, the rule whose enter and exit surround every other recorded
		// call.
		CypherPreparserParser.PreparserOptionsContext tree = parser.preparserOptions();
		List<String> calls = new ArrayList<>();
		new ParseTreeWalker().walk(new CypherPreparserBaseListener() {
			@Override public void enterPreparserOptions(CypherPreparserParser.PreparserOptionsContext ctx) { calls.add("enter options"); }
			@Override public void exitPreparserOptions(CypherPreparserParser.PreparserOptionsContext ctx) { calls.add("exit options"); }
			// getText joins the child tokens without the whitespace between them, so the first
			// option reads CYPHER5runtime=slotted.
			@Override public void enterOption(CypherPreparserParser.OptionContext ctx) { calls.add("enter option " + ctx.getText()); }
			@Override public void exitOption(CypherPreparserParser.OptionContext ctx) { calls.add("exit option"); }
			// cypher and setting are siblings inside the first option, so cypher exits before
			// setting is entered.
			@Override public void enterCypher(CypherPreparserParser.CypherContext ctx) { calls.add("enter cypher"); }
			@Override public void exitCypher(CypherPreparserParser.CypherContext ctx) { calls.add("exit cypher"); }
			@Override public void enterSetting(CypherPreparserParser.SettingContext ctx) { calls.add("enter setting " + ctx.getText()); }
			@Override public void exitSetting(CypherPreparserParser.SettingContext ctx) { calls.add("exit setting"); }
			// The rest of the query, MATCH (n) RETURN n, is covered by one statement context;
			// nothing inside it is recorded.
			@Override public void enterStatement(CypherPreparserParser.StatementContext ctx) { calls.add("enter statement"); }
			@Override public void exitStatement(CypherPreparserParser.StatementContext ctx) { calls.add("exit statement"); }
		}, tree);
		assertEquals(List.of("enter options",
				"enter option CYPHER5runtime=slotted", "enter cypher", "exit cypher", "enter setting runtime=slotted", "exit setting", "exit option",
				"enter option EXPLAIN", "exit option",
				"enter statement", "exit statement",
				"exit options"), calls);
	}
}
