package org.neo4j.cypher.internal.parser;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/**
 * This class provides an empty implementation of {@link CypherParserVisitor},
 * which can be extended to create a visitor which only needs to handle a subset
 * of the available methods.
 *
 * @param <T> The return type of the visit operation. Use {@link Void} for
 * operations with no return type.
 */
public class CypherParserBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements CypherParserVisitor<T> {
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStatements(CypherParser.StatementsContext ctx) {
		// The result of this call is the result of the last child visited, not a combination of
		// all of them. The default aggregateResult in AbstractParseTreeVisitor drops the running
		// aggregate and keeps only the newest child result. A subclass that needs one result per
		// statement must override aggregateResult or this method.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStatement(CypherParser.StatementContext ctx) {
		// If a subclass overrides this method without calling visitChildren (or visit on each
		// child), the walk stops at this node. Nothing below it reaches its own visit method.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSingleQueryOrCommand(CypherParser.SingleQueryOrCommandContext ctx) {
		// Children are visited in parse order, left to right. Before each child, visitChildren
		// asks shouldVisitNextChild, which always returns true by default. Overriding it can end
		// the loop early, and then the result is whatever had been aggregated up to that point.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSingleQueryOrCommandWithUseClause(CypherParser.SingleQueryOrCommandWithUseClauseContext ctx) {
		// Each child is reached through its accept method, which dispatches on the child's context
		// type. An override that calls visit(child) therefore lands in the specific visit method
		// for that child's rule, not back here.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPeriodicCommitQueryHintFailure(CypherParser.PeriodicCommitQueryHintFailureContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRegularQuery(CypherParser.RegularQueryContext ctx) {
		// When this context has no children, the loop in visitChildren never runs and the call
		// returns defaultResult(). That is null unless a subclass overrides defaultResult, so
		// callers that use the returned T must handle null.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitUnion(CypherParser.UnionContext ctx) {
		// Token children do not come back to a rule method. They go to visitTerminal, which by
		// default returns defaultResult(). A subtree whose last child is a token therefore yields
		// that token's result, not the result of an earlier rule child.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSingleQuery(CypherParser.SingleQueryContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSingleQueryWithUseClause(CypherParser.SingleQueryWithUseClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitClause(CypherParser.ClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitUseClause(CypherParser.UseClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGraphReference(CypherParser.GraphReferenceContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitReturnClause(CypherParser.ReturnClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitReturnBody(CypherParser.ReturnBodyContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitReturnItem(CypherParser.ReturnItemContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitReturnItems(CypherParser.ReturnItemsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitOrderItem(CypherParser.OrderItemContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSkip(CypherParser.SkipContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLimit(CypherParser.LimitContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitWhereClause(CypherParser.WhereClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitWithClause(CypherParser.WithClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateClause(CypherParser.CreateClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSetClause(CypherParser.SetClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSetItem(CypherParser.SetItemContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRemoveClause(CypherParser.RemoveClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRemoveItem(CypherParser.RemoveItemContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDeleteClause(CypherParser.DeleteClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitMatchClause(CypherParser.MatchClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitMatchMode(CypherParser.MatchModeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitHints(CypherParser.HintsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitIndexHintBody(CypherParser.IndexHintBodyContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitMergeClause(CypherParser.MergeClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitUnwindClause(CypherParser.UnwindClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCallClause(CypherParser.CallClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitProcedureName(CypherParser.ProcedureNameContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitProcedureArgument(CypherParser.ProcedureArgumentContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitProcedureResultItem(CypherParser.ProcedureResultItemContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLoadCSVClause(CypherParser.LoadCSVClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitForeachClause(CypherParser.ForeachClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSubqueryClause(CypherParser.SubqueryClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSubqueryInTransactionsParameters(
		CypherParser.SubqueryInTransactionsParametersContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSubqueryInTransactionsBatchParameters(
		CypherParser.SubqueryInTransactionsBatchParametersContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSubqueryInTransactionsErrorParameters(
		CypherParser.SubqueryInTransactionsErrorParametersContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSubqueryInTransactionsReportParameters(
		CypherParser.SubqueryInTransactionsReportParametersContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPatternList(CypherParser.PatternListContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPattern(CypherParser.PatternContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitQuantifier(CypherParser.QuantifierContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAnonymousPattern(CypherParser.AnonymousPatternContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShortestPathPattern(CypherParser.ShortestPathPatternContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitMaybeQuantifiedRelationshipPattern(
		CypherParser.MaybeQuantifiedRelationshipPatternContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPatternElement(CypherParser.PatternElementContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPathPatternAtoms(CypherParser.PathPatternAtomsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSelector(CypherParser.SelectorContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPathPatternNonEmpty(CypherParser.PathPatternNonEmptyContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitNodePattern(CypherParser.NodePatternContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitParenthesizedPath(CypherParser.ParenthesizedPathContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitNodeLabels(CypherParser.NodeLabelsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitNodeLabelsIs(CypherParser.NodeLabelsIsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelExpressionPredicate(CypherParser.LabelExpressionPredicateContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelOrRelType(CypherParser.LabelOrRelTypeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelOrRelTypes(CypherParser.LabelOrRelTypesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitProperties(CypherParser.PropertiesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRelationshipPattern(CypherParser.RelationshipPatternContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLeftArrow(CypherParser.LeftArrowContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitArrowLine(CypherParser.ArrowLineContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRightArrow(CypherParser.RightArrowContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPathLength(CypherParser.PathLengthContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPathLengthLiteral(CypherParser.PathLengthLiteralContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelExpression(CypherParser.LabelExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelExpression4(CypherParser.LabelExpression4Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelExpression4Is(CypherParser.LabelExpression4IsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelExpression3(CypherParser.LabelExpression3Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelExpression3Is(CypherParser.LabelExpression3IsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelExpression2(CypherParser.LabelExpression2Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelExpression2Is(CypherParser.LabelExpression2IsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelExpression1(CypherParser.LabelExpression1Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelExpression1Is(CypherParser.LabelExpression1IsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression(CypherParser.ExpressionContext ctx) {
		// Results from nested expression rules pass upward only as the last child's value. A
		// subclass that builds a value from several operands must override this method and visit
		// each operand itself.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression12(CypherParser.Expression12Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression11(CypherParser.Expression11Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression10(CypherParser.Expression10Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression9(CypherParser.Expression9Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression8(CypherParser.Expression8Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression7(CypherParser.Expression7Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitComparisonExpression6(CypherParser.ComparisonExpression6Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression6(CypherParser.Expression6Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression5(CypherParser.Expression5Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression4(CypherParser.Expression4Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression3(CypherParser.Expression3Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression2(CypherParser.Expression2Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPostFix1(CypherParser.PostFix1Context ctx) {
		// If the parser recovered from a syntax error, error nodes in this subtree are sent to
		// visitErrorNode, not to a rule method. By default they also contribute defaultResult() as
		// their result.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitProperty(CypherParser.PropertyContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPropertyExpression(CypherParser.PropertyExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExpression1(CypherParser.Expression1Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitNummericLiteral(CypherParser.NummericLiteralContext ctx) {
		// Any token under this rule yields defaultResult() unless visitTerminal or this method is
		// overridden. With the defaults, no literal text or value comes back from this call.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStringsLiteral(CypherParser.StringsLiteralContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitOtherLiteral(CypherParser.OtherLiteralContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitBooleanLiteral(CypherParser.BooleanLiteralContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitKeywordLiteral(CypherParser.KeywordLiteralContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCaseExpression(CypherParser.CaseExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitListComprehension(CypherParser.ListComprehensionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitListComprehensionWhereAndBar(
		CypherParser.ListComprehensionWhereAndBarContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPatternComprehension(CypherParser.PatternComprehensionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPatternComprehensionPrefix(CypherParser.PatternComprehensionPrefixContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitReduceExpression(CypherParser.ReduceExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAllExpression(CypherParser.AllExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAnyExpression(CypherParser.AnyExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitNoneExpression(CypherParser.NoneExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSingleExpression(CypherParser.SingleExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPatternExpression(CypherParser.PatternExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShortestPathExpression(CypherParser.ShortestPathExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitMapProjection(CypherParser.MapProjectionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitMapProjectionItem(CypherParser.MapProjectionItemContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExistsExpression(CypherParser.ExistsExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCountExpression(CypherParser.CountExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCollectExpression(CypherParser.CollectExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStringLiteral(CypherParser.StringLiteralContext ctx) {
		// To get the token text, read it from ctx or override visitTerminal. The inherited path
		// returns no text.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitNumberLiteral(CypherParser.NumberLiteralContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSignedIntegerLiteral(CypherParser.SignedIntegerLiteralContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitListLiteral(CypherParser.ListLiteralContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitMapLiteral(CypherParser.MapLiteralContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPropertyKeyName(CypherParser.PropertyKeyNameContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitParameter(CypherParser.ParameterContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitParameterName(CypherParser.ParameterNameContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitFunctionInvocation(CypherParser.FunctionInvocationContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitFunctionName(CypherParser.FunctionNameContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitFunctionArgument(CypherParser.FunctionArgumentContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitNamespace(CypherParser.NamespaceContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitVariableList1(CypherParser.VariableList1Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitVariable(CypherParser.VariableContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSymbolicNameList1(CypherParser.SymbolicNameList1Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateCommand(CypherParser.CreateCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCommand(CypherParser.CommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCommandWithUseGraph(CypherParser.CommandWithUseGraphContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDropCommand(CypherParser.DropCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAlterCommand(CypherParser.AlterCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowCommand(CypherParser.ShowCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitTerminateCommand(CypherParser.TerminateCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowAllCommand(CypherParser.ShowAllCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowNodeCommand(CypherParser.ShowNodeCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowRelationshipCommand(CypherParser.ShowRelationshipCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowRelCommand(CypherParser.ShowRelCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowPropertyCommand(CypherParser.ShowPropertyCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitYieldItem(CypherParser.YieldItemContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitYieldClause(CypherParser.YieldClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowIndexesAllowBrief(CypherParser.ShowIndexesAllowBriefContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowIndexesNoBrief(CypherParser.ShowIndexesNoBriefContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowConstraintsAllowBriefAndYield(
		CypherParser.ShowConstraintsAllowBriefAndYieldContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowConstraintsAllowBrief(CypherParser.ShowConstraintsAllowBriefContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowConstraintsAllowYield(CypherParser.ShowConstraintsAllowYieldContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowProcedures(CypherParser.ShowProceduresContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowFunctions(CypherParser.ShowFunctionsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowTransactions(CypherParser.ShowTransactionsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitTerminateTransactions(CypherParser.TerminateTransactionsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowSettings(CypherParser.ShowSettingsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitComposableCommandClauses(CypherParser.ComposableCommandClausesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStringsOrExpression(CypherParser.StringsOrExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateConstraint(CypherParser.CreateConstraintContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCypherTypeName(CypherParser.CypherTypeNameContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCypherTypeNameList(CypherParser.CypherTypeNameListContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCypherTypeNamePart(CypherParser.CypherTypeNamePartContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitConstraintNodePattern(CypherParser.ConstraintNodePatternContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitConstraintRelPattern(CypherParser.ConstraintRelPatternContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateConstraintNodeCheck(CypherParser.CreateConstraintNodeCheckContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateConstraintRelCheck(CypherParser.CreateConstraintRelCheckContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDropConstraint(CypherParser.DropConstraintContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDropConstraintNodeCheck(CypherParser.DropConstraintNodeCheckContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateIndex(CypherParser.CreateIndexContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitOldCreateIndex(CypherParser.OldCreateIndexContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateIndex_(CypherParser.CreateIndex_Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateFulltextIndex(CypherParser.CreateFulltextIndexContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateLookupIndex(CypherParser.CreateLookupIndexContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLookupIndexFunctionName(CypherParser.LookupIndexFunctionNameContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDropIndex(CypherParser.DropIndexContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPropertyList(CypherParser.PropertyListContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRenameCommand(CypherParser.RenameCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGrantCommand(CypherParser.GrantCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRevokeCommand(CypherParser.RevokeCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitEnableServerCommand(CypherParser.EnableServerCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAlterServer(CypherParser.AlterServerContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRenameServer(CypherParser.RenameServerContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDropServer(CypherParser.DropServerContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowServers(CypherParser.ShowServersContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAllocationCommand(CypherParser.AllocationCommandContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDeallocateDatabaseFromServers(
		CypherParser.DeallocateDatabaseFromServersContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitReallocateDatabases(CypherParser.ReallocateDatabasesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateRole(CypherParser.CreateRoleContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDropRole(CypherParser.DropRoleContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRenameRole(CypherParser.RenameRoleContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowRoles(CypherParser.ShowRolesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGrantRole(CypherParser.GrantRoleContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRevokeRole(CypherParser.RevokeRoleContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateUser(CypherParser.CreateUserContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDropUser(CypherParser.DropUserContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRenameUser(CypherParser.RenameUserContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAlterCurrentUser(CypherParser.AlterCurrentUserContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAlterUser(CypherParser.AlterUserContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSetPassword(CypherParser.SetPasswordContext ctx) {
		// The default walk keeps no record of the tokens it passes. Only an override of this
		// method or visitTerminal sees their text.
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPasswordExpression(CypherParser.PasswordExpressionContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPasswordChangeRequired(CypherParser.PasswordChangeRequiredContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitUserStatus(CypherParser.UserStatusContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitHomeDatabase(CypherParser.HomeDatabaseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowUsers(CypherParser.ShowUsersContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowCurrentUser(CypherParser.ShowCurrentUserContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowSupportedPrivileges(CypherParser.ShowSupportedPrivilegesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowPrivileges(CypherParser.ShowPrivilegesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowRolePrivileges(CypherParser.ShowRolePrivilegesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowUserPrivileges(CypherParser.ShowUserPrivilegesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGrantRoleManagement(CypherParser.GrantRoleManagementContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRevokeRoleManagement(CypherParser.RevokeRoleManagementContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRoleManagementPrivilege(CypherParser.RoleManagementPrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGrantPrivilege(CypherParser.GrantPrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDenyPrivilege(CypherParser.DenyPrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRevokePrivilege(CypherParser.RevokePrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPrivilege(CypherParser.PrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAllPrivilege(CypherParser.AllPrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAllPrivilegeType(CypherParser.AllPrivilegeTypeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAllPrivilegeTarget(CypherParser.AllPrivilegeTargetContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreatePrivilege(CypherParser.CreatePrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDropPrivilege(CypherParser.DropPrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLoadPrivilege(CypherParser.LoadPrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowPrivilege(CypherParser.ShowPrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSetPrivilege(CypherParser.SetPrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitRemovePrivilege(CypherParser.RemovePrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitWritePrivilege(CypherParser.WritePrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDatabasePrivilege(CypherParser.DatabasePrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDbmsPrivilege(CypherParser.DbmsPrivilegeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExecuteFunctionQualifier(CypherParser.ExecuteFunctionQualifierContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitExecuteProcedureQualifier(CypherParser.ExecuteProcedureQualifierContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSettingQualifier(CypherParser.SettingQualifierContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGlobs(CypherParser.GlobsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitQualifiedGraphPrivilegesWithProperty(
		CypherParser.QualifiedGraphPrivilegesWithPropertyContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitQualifiedGraphPrivileges(CypherParser.QualifiedGraphPrivilegesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitLabelResource(CypherParser.LabelResourceContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitPropertyResource(CypherParser.PropertyResourceContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGraphQualifier(CypherParser.GraphQualifierContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateDatabase(CypherParser.CreateDatabaseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitOptions_(CypherParser.Options_Context ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateCompositeDatabase(CypherParser.CreateCompositeDatabaseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDropDatabase(CypherParser.DropDatabaseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAlterDatabase(CypherParser.AlterDatabaseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStartDatabase(CypherParser.StartDatabaseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStopDatabase(CypherParser.StopDatabaseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitWaitClause(CypherParser.WaitClauseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowDatabase(CypherParser.ShowDatabaseContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDatabaseScope(CypherParser.DatabaseScopeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGraphScope(CypherParser.GraphScopeContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitCreateAlias(CypherParser.CreateAliasContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitDropAlias(CypherParser.DropAliasContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitAlterAlias(CypherParser.AlterAliasContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitShowAliases(CypherParser.ShowAliasesContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSymbolicAliasNameList(CypherParser.SymbolicAliasNameListContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSymbolicAliasNameOrParameter(
		CypherParser.SymbolicAliasNameOrParameterContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSymbolicAliasName(CypherParser.SymbolicAliasNameContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSymbolicNameOrStringParameterList(
		CypherParser.SymbolicNameOrStringParameterListContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSymbolicNameOrStringParameter(
		CypherParser.SymbolicNameOrStringParameterContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGlob(CypherParser.GlobContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGlobRecursive(CypherParser.GlobRecursiveContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitGlobPart(CypherParser.GlobPartContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStringImage(CypherParser.StringImageContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStringList(CypherParser.StringListContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStringToken(CypherParser.StringTokenContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitStringOrParameter(CypherParser.StringOrParameterContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitMapOrParameter(CypherParser.MapOrParameterContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitMap(CypherParser.MapContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSymbolicNamePositions(CypherParser.SymbolicNamePositionsContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSymbolicNameString(CypherParser.SymbolicNameStringContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitEscapedSymbolicNameString(CypherParser.EscapedSymbolicNameStringContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitUnescapedSymbolicNameString(
		CypherParser.UnescapedSymbolicNameStringContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitSymbolicLabelNameString(CypherParser.SymbolicLabelNameStringContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitUnescapedLabelSymbolicNameString(
		CypherParser.UnescapedLabelSymbolicNameStringContext ctx) {
		return visitChildren(ctx);
	}
	/**
	 * {@inheritDoc}
	 * <p>
	 * The default implementation returns the result of calling
	 * {@link #visitChildren} on {@code ctx}.
	 * </p>
	 */
	@Override
	public T visitEndOfFile(CypherParser.EndOfFileContext ctx) {
		// This class declares no fields, and none of its methods keep state between calls. The
		// same instance can visit several trees unless a subclass adds state of its own.
		return visitChildren(ctx);
	}

}
