/*
 * Checks the generated base visitor and base listener of the Cypher parser on a tiny hand-built
 * tree instead of parsed text. tree links a statements node to two statement nodes, each holding
 * one terminal, and both tests walk that same shape.
 */
package org.neo4j.cypher.internal.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.antlr.v4.runtime.CommonToken;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeWalker;
import org.antlr.v4.runtime.tree.TerminalNode;
import org.antlr.v4.runtime.tree.TerminalNodeImpl;
import org.junit.jupiter.api.Test;

class CypherParserBaseVisitorTest {

	/** statements( statement( MATCH ), statement( RETURN ) ) */
	private static CypherParser.StatementsContext tree() {
		CypherParser.StatementsContext statements = new CypherParser.StatementsContext();
		for (String word : List.of("MATCH", "RETURN")) {
			CypherParser.StatementContext statement = new CypherParser.StatementContext();
			// Only the token's text is read back by the tests.
			statement.addChild(new TerminalNodeImpl(new CommonToken(1, word)));
			statements.addChild(statement);
			statement.setParent(statements);
		}
		return statements;
	}

	@Test
	void visitorReturnsTheDefaultResultOfTheChildren() {
		List<String> visited = new ArrayList<>();
		// The default visit methods aggregate children by keeping the last child's result, so
		// statements yields the text of RETURN, the second statement's result.
		String result = new CypherParserBaseVisitor<String>() {
			@Override public String visitStatement(CypherParser.StatementContext ctx) {
				visited.add("statement");
				// Calling super keeps the default descent into the terminal; without it the
				// terminal would not be visited and visitTerminal would not run.
				return super.visitStatement(ctx);
			}
			@Override public String visitTerminal(TerminalNode node) { return node.getText(); }
		}.visit(tree());
		assertEquals(List.of("statement", "statement"), visited);
		assertEquals("RETURN", result);
	}

	@Test
	void listenerIsWalkedOverTheTree() {
		List<String> calls = new ArrayList<>();
		new ParseTreeWalker().walk(new CypherParserBaseListener() {
			@Override public void enterStatements(CypherParser.StatementsContext ctx) { calls.add("enter statements"); }
			@Override public void exitStatements(CypherParser.StatementsContext ctx) { calls.add("exit statements"); }
			@Override public void enterStatement(CypherParser.StatementContext ctx) { calls.add("enter statement"); }
			@Override public void exitStatement(CypherParser.StatementContext ctx) { calls.add("exit statement"); }
			// The walker calls enterEveryRule before the rule's own enter method, which is why
			// each every rule entry precedes an enter entry; exitEveryRule stays the no-op
			// default.
			@Override public void enterEveryRule(ParserRuleContext ctx) { calls.add("every rule"); }
			@Override public void visitTerminal(TerminalNode node) { calls.add(node.getText()); }
		}, tree());
		// Each terminal is reported between the enter and exit of the statement that holds it.
		assertEquals(List.of("every rule", "enter statements",
				"every rule", "enter statement", "MATCH", "exit statement",
				"every rule", "enter statement", "RETURN", "exit statement",
				"exit statements"), calls);
	}
}
