package org.neo4j.cypher.internal.preparser;

import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * This class provides an empty implementation of {@link CypherPreparserListener},
 * which can be extended to create a listener which only needs to handle a subset
 * of the available methods.
 */
@SuppressWarnings("CheckReturnValue")
public class CypherPreparserBaseListener implements CypherPreparserListener {
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void enterPreparserOptions(CypherPreparserParser.PreparserOptionsContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void exitPreparserOptions(CypherPreparserParser.PreparserOptionsContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void enterStrictlyPreparserOptions(CypherPreparserParser.StrictlyPreparserOptionsContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void exitStrictlyPreparserOptions(CypherPreparserParser.StrictlyPreparserOptionsContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void enterOption(CypherPreparserParser.OptionContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void exitOption(CypherPreparserParser.OptionContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void enterCypher(CypherPreparserParser.CypherContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void exitCypher(CypherPreparserParser.CypherContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void enterSetting(CypherPreparserParser.SettingContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void exitSetting(CypherPreparserParser.SettingContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void enterStatement(CypherPreparserParser.StatementContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void exitStatement(CypherPreparserParser.StatementContext ctx) { }

  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void enterEveryRule(ParserRuleContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void exitEveryRule(ParserRuleContext ctx) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void visitTerminal(TerminalNode node) { }
  /**
   * {@inheritDoc}
   * <p>The default implementation does nothing.</p>
   */
  @Override public void visitErrorNode(ErrorNode node) { }
}
