// Stand-in for the generated parser of the query grammar, which no served package holds and no grammar here
// can make: only the rule contexts that CypherParserListener and CypherParserVisitor name. Each context hands
// itself to the listener or visitor method named after it, as a generated context does; there is no parsing.
package org.neo4j.cypher.internal.parser;

import java.lang.reflect.InvocationTargetException;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;

/**
 * Only rule-context classes are declared here. CypherParser extends no ANTLR Parser and has no
 * rule methods, token constants or rule names, so nothing here builds a tree. Each context comes
 * from its no-argument constructor, with no parent and an invoking state of -1, and never gets
 * children, tokens or accessors. Dispatch to listeners and visitors gives the same calls as
 * generated code. It works by reflection on the context's simple name less "Context", with the
 * exact context class as the parameter type: for example, StatementsContext with "enter" calls
 * enterStatements(StatementsContext), and CreateIndex_Context with "visit" calls
 * visitCreateIndex_.
 */
public class CypherParser {
	/** Base of the rule contexts: XContext calls enterX, exitX or visitX of a CypherParserListener or CypherParserVisitor. */
	public abstract static class Context extends ParserRuleContext {
		private Object call(Class<?> type, Object target, String prefix) {
			String name = getClass().getSimpleName();
			try {
				return type.getMethod(prefix + name.substring(0, name.length() - "Context".length()), getClass()).invoke(target, this);
			} catch (InvocationTargetException e) {
				// This differs from generated contexts, which call the listener or visitor method
				// directly, so an Error thrown there propagates unchanged. Here only a
				// RuntimeException passes through as itself; any other cause, such as an
				// AssertionError, reaches the caller wrapped in a RuntimeException.
				throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
			} catch (ReflectiveOperationException e) {
				// Generated code names each method at compile time. Here a context class with no
				// matching public method on the interface fails only when it is entered, exited or
				// visited, with an IllegalStateException.
				throw new IllegalStateException(e);
			}
		}
		@Override public void enterRule(ParseTreeListener listener) { if (listener instanceof CypherParserListener) call(CypherParserListener.class, listener, "enter"); }
		@Override public void exitRule(ParseTreeListener listener) { if (listener instanceof CypherParserListener) call(CypherParserListener.class, listener, "exit"); }
		@SuppressWarnings("unchecked")
		@Override public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			return visitor instanceof CypherParserVisitor ? (T) call(CypherParserVisitor.class, visitor, "visit") : visitor.visitChildren(this);
		}
	}
	/**
	 * None of these classes overrides getRuleIndex, so each returns -1 from RuleContext, whereas a
	 * generated context returns its own rule's index. getText is empty and getChildCount is 0
	 * because no children are ever added. A visitor that is not a CypherParserVisitor therefore
	 * visits nothing through visitChildren.
	 */
	public static class StatementsContext extends Context { }
	public static class StatementContext extends Context { }
	public static class SingleQueryOrCommandContext extends Context { }
	public static class SingleQueryOrCommandWithUseClauseContext extends Context { }
	public static class PeriodicCommitQueryHintFailureContext extends Context { }
	public static class RegularQueryContext extends Context { }
	public static class UnionContext extends Context { }
	public static class SingleQueryContext extends Context { }
	public static class SingleQueryWithUseClauseContext extends Context { }
	public static class ClauseContext extends Context { }
	public static class UseClauseContext extends Context { }
	public static class GraphReferenceContext extends Context { }
	public static class ReturnClauseContext extends Context { }
	public static class ReturnBodyContext extends Context { }
	public static class ReturnItemContext extends Context { }
	public static class ReturnItemsContext extends Context { }
	public static class OrderItemContext extends Context { }
	public static class SkipContext extends Context { }
	public static class LimitContext extends Context { }
	public static class WhereClauseContext extends Context { }
	public static class WithClauseContext extends Context { }
	public static class CreateClauseContext extends Context { }
	public static class SetClauseContext extends Context { }
	public static class SetItemContext extends Context { }
	public static class RemoveClauseContext extends Context { }
	public static class RemoveItemContext extends Context { }
	public static class DeleteClauseContext extends Context { }
	public static class MatchClauseContext extends Context { }
	public static class MatchModeContext extends Context { }
	public static class HintsContext extends Context { }
	public static class IndexHintBodyContext extends Context { }
	public static class MergeClauseContext extends Context { }
	public static class UnwindClauseContext extends Context { }
	public static class CallClauseContext extends Context { }
	public static class ProcedureNameContext extends Context { }
	public static class ProcedureArgumentContext extends Context { }
	public static class ProcedureResultItemContext extends Context { }
	public static class LoadCSVClauseContext extends Context { }
	public static class ForeachClauseContext extends Context { }
	public static class SubqueryClauseContext extends Context { }
	public static class SubqueryInTransactionsParametersContext extends Context { }
	public static class SubqueryInTransactionsBatchParametersContext extends Context { }
	public static class SubqueryInTransactionsErrorParametersContext extends Context { }
	public static class SubqueryInTransactionsReportParametersContext extends Context { }
	public static class PatternListContext extends Context { }
	public static class PatternContext extends Context { }
	public static class QuantifierContext extends Context { }
	public static class AnonymousPatternContext extends Context { }
	public static class ShortestPathPatternContext extends Context { }
	public static class MaybeQuantifiedRelationshipPatternContext extends Context { }
	public static class PatternElementContext extends Context { }
	public static class PathPatternAtomsContext extends Context { }
	public static class SelectorContext extends Context { }
	public static class PathPatternNonEmptyContext extends Context { }
	public static class NodePatternContext extends Context { }
	public static class ParenthesizedPathContext extends Context { }
	public static class NodeLabelsContext extends Context { }
	public static class NodeLabelsIsContext extends Context { }
	public static class LabelExpressionPredicateContext extends Context { }
	public static class LabelOrRelTypeContext extends Context { }
	public static class LabelOrRelTypesContext extends Context { }
	public static class PropertiesContext extends Context { }
	public static class RelationshipPatternContext extends Context { }
	public static class LeftArrowContext extends Context { }
	public static class ArrowLineContext extends Context { }
	public static class RightArrowContext extends Context { }
	public static class PathLengthContext extends Context { }
	public static class PathLengthLiteralContext extends Context { }
	public static class LabelExpressionContext extends Context { }
	public static class LabelExpression4Context extends Context { }
	public static class LabelExpression4IsContext extends Context { }
	public static class LabelExpression3Context extends Context { }
	public static class LabelExpression3IsContext extends Context { }
	public static class LabelExpression2Context extends Context { }
	public static class LabelExpression2IsContext extends Context { }
	public static class LabelExpression1Context extends Context { }
	public static class LabelExpression1IsContext extends Context { }
	public static class ExpressionContext extends Context { }
	public static class Expression12Context extends Context { }
	public static class Expression11Context extends Context { }
	public static class Expression10Context extends Context { }
	public static class Expression9Context extends Context { }
	public static class Expression8Context extends Context { }
	public static class Expression7Context extends Context { }
	public static class ComparisonExpression6Context extends Context { }
	public static class Expression6Context extends Context { }
	public static class Expression5Context extends Context { }
	public static class Expression4Context extends Context { }
	public static class Expression3Context extends Context { }
	public static class Expression2Context extends Context { }
	public static class PostFix1Context extends Context { }
	public static class PropertyContext extends Context { }
	public static class PropertyExpressionContext extends Context { }
	public static class Expression1Context extends Context { }
	public static class NummericLiteralContext extends Context { }
	public static class StringsLiteralContext extends Context { }
	public static class OtherLiteralContext extends Context { }
	public static class BooleanLiteralContext extends Context { }
	public static class KeywordLiteralContext extends Context { }
	public static class CaseExpressionContext extends Context { }
	public static class ListComprehensionContext extends Context { }
	public static class ListComprehensionWhereAndBarContext extends Context { }
	public static class PatternComprehensionContext extends Context { }
	public static class PatternComprehensionPrefixContext extends Context { }
	public static class ReduceExpressionContext extends Context { }
	public static class AllExpressionContext extends Context { }
	public static class AnyExpressionContext extends Context { }
	public static class NoneExpressionContext extends Context { }
	public static class SingleExpressionContext extends Context { }
	public static class PatternExpressionContext extends Context { }
	public static class ShortestPathExpressionContext extends Context { }
	public static class MapProjectionContext extends Context { }
	public static class MapProjectionItemContext extends Context { }
	public static class ExistsExpressionContext extends Context { }
	public static class CountExpressionContext extends Context { }
	public static class CollectExpressionContext extends Context { }
	public static class StringLiteralContext extends Context { }
	public static class NumberLiteralContext extends Context { }
	public static class SignedIntegerLiteralContext extends Context { }
	public static class ListLiteralContext extends Context { }
	public static class MapLiteralContext extends Context { }
	public static class PropertyKeyNameContext extends Context { }
	public static class ParameterContext extends Context { }
	public static class ParameterNameContext extends Context { }
	public static class FunctionInvocationContext extends Context { }
	public static class FunctionNameContext extends Context { }
	public static class FunctionArgumentContext extends Context { }
	public static class NamespaceContext extends Context { }
	public static class VariableList1Context extends Context { }
	public static class VariableContext extends Context { }
	public static class SymbolicNameList1Context extends Context { }
	public static class CreateCommandContext extends Context { }
	public static class CommandContext extends Context { }
	public static class CommandWithUseGraphContext extends Context { }
	public static class DropCommandContext extends Context { }
	public static class AlterCommandContext extends Context { }
	public static class ShowCommandContext extends Context { }
	public static class TerminateCommandContext extends Context { }
	public static class ShowAllCommandContext extends Context { }
	public static class ShowNodeCommandContext extends Context { }
	public static class ShowRelationshipCommandContext extends Context { }
	public static class ShowRelCommandContext extends Context { }
	public static class ShowPropertyCommandContext extends Context { }
	public static class YieldItemContext extends Context { }
	public static class YieldClauseContext extends Context { }
	public static class ShowIndexesAllowBriefContext extends Context { }
	public static class ShowIndexesNoBriefContext extends Context { }
	public static class ShowConstraintsAllowBriefAndYieldContext extends Context { }
	public static class ShowConstraintsAllowBriefContext extends Context { }
	public static class ShowConstraintsAllowYieldContext extends Context { }
	public static class ShowProceduresContext extends Context { }
	public static class ShowFunctionsContext extends Context { }
	public static class ShowTransactionsContext extends Context { }
	public static class TerminateTransactionsContext extends Context { }
	public static class ShowSettingsContext extends Context { }
	public static class ComposableCommandClausesContext extends Context { }
	public static class StringsOrExpressionContext extends Context { }
	public static class CreateConstraintContext extends Context { }
	public static class CypherTypeNameContext extends Context { }
	public static class CypherTypeNameListContext extends Context { }
	public static class CypherTypeNamePartContext extends Context { }
	public static class ConstraintNodePatternContext extends Context { }
	public static class ConstraintRelPatternContext extends Context { }
	public static class CreateConstraintNodeCheckContext extends Context { }
	public static class CreateConstraintRelCheckContext extends Context { }
	public static class DropConstraintContext extends Context { }
	public static class DropConstraintNodeCheckContext extends Context { }
	public static class CreateIndexContext extends Context { }
	public static class OldCreateIndexContext extends Context { }
	public static class CreateIndex_Context extends Context { }
	public static class CreateFulltextIndexContext extends Context { }
	public static class CreateLookupIndexContext extends Context { }
	public static class LookupIndexFunctionNameContext extends Context { }
	public static class DropIndexContext extends Context { }
	public static class PropertyListContext extends Context { }
	public static class RenameCommandContext extends Context { }
	public static class GrantCommandContext extends Context { }
	public static class RevokeCommandContext extends Context { }
	public static class EnableServerCommandContext extends Context { }
	public static class AlterServerContext extends Context { }
	public static class RenameServerContext extends Context { }
	public static class DropServerContext extends Context { }
	public static class ShowServersContext extends Context { }
	public static class AllocationCommandContext extends Context { }
	public static class DeallocateDatabaseFromServersContext extends Context { }
	public static class ReallocateDatabasesContext extends Context { }
	public static class CreateRoleContext extends Context { }
	public static class DropRoleContext extends Context { }
	public static class RenameRoleContext extends Context { }
	public static class ShowRolesContext extends Context { }
	public static class GrantRoleContext extends Context { }
	public static class RevokeRoleContext extends Context { }
	public static class CreateUserContext extends Context { }
	public static class DropUserContext extends Context { }
	public static class RenameUserContext extends Context { }
	public static class AlterCurrentUserContext extends Context { }
	public static class AlterUserContext extends Context { }
	public static class SetPasswordContext extends Context { }
	public static class PasswordExpressionContext extends Context { }
	public static class PasswordChangeRequiredContext extends Context { }
	public static class UserStatusContext extends Context { }
	public static class HomeDatabaseContext extends Context { }
	public static class ShowUsersContext extends Context { }
	public static class ShowCurrentUserContext extends Context { }
	public static class ShowSupportedPrivilegesContext extends Context { }
	public static class ShowPrivilegesContext extends Context { }
	public static class ShowRolePrivilegesContext extends Context { }
	public static class ShowUserPrivilegesContext extends Context { }
	public static class GrantRoleManagementContext extends Context { }
	public static class RevokeRoleManagementContext extends Context { }
	public static class RoleManagementPrivilegeContext extends Context { }
	public static class GrantPrivilegeContext extends Context { }
	public static class DenyPrivilegeContext extends Context { }
	public static class RevokePrivilegeContext extends Context { }
	public static class PrivilegeContext extends Context { }
	public static class AllPrivilegeContext extends Context { }
	public static class AllPrivilegeTypeContext extends Context { }
	public static class AllPrivilegeTargetContext extends Context { }
	public static class CreatePrivilegeContext extends Context { }
	public static class DropPrivilegeContext extends Context { }
	public static class LoadPrivilegeContext extends Context { }
	public static class ShowPrivilegeContext extends Context { }
	public static class SetPrivilegeContext extends Context { }
	public static class RemovePrivilegeContext extends Context { }
	public static class WritePrivilegeContext extends Context { }
	public static class DatabasePrivilegeContext extends Context { }
	public static class DbmsPrivilegeContext extends Context { }
	public static class ExecuteFunctionQualifierContext extends Context { }
	public static class ExecuteProcedureQualifierContext extends Context { }
	public static class SettingQualifierContext extends Context { }
	public static class GlobsContext extends Context { }
	public static class QualifiedGraphPrivilegesWithPropertyContext extends Context { }
	public static class QualifiedGraphPrivilegesContext extends Context { }
	public static class LabelResourceContext extends Context { }
	public static class PropertyResourceContext extends Context { }
	public static class GraphQualifierContext extends Context { }
	public static class CreateDatabaseContext extends Context { }
	public static class Options_Context extends Context { }
	public static class CreateCompositeDatabaseContext extends Context { }
	public static class DropDatabaseContext extends Context { }
	public static class AlterDatabaseContext extends Context { }
	public static class StartDatabaseContext extends Context { }
	public static class StopDatabaseContext extends Context { }
	public static class WaitClauseContext extends Context { }
	public static class ShowDatabaseContext extends Context { }
	public static class DatabaseScopeContext extends Context { }
	public static class GraphScopeContext extends Context { }
	public static class CreateAliasContext extends Context { }
	public static class DropAliasContext extends Context { }
	public static class AlterAliasContext extends Context { }
	public static class ShowAliasesContext extends Context { }
	public static class SymbolicAliasNameListContext extends Context { }
	public static class SymbolicAliasNameOrParameterContext extends Context { }
	public static class SymbolicAliasNameContext extends Context { }
	public static class SymbolicNameOrStringParameterListContext extends Context { }
	public static class SymbolicNameOrStringParameterContext extends Context { }
	public static class GlobContext extends Context { }
	public static class GlobRecursiveContext extends Context { }
	public static class GlobPartContext extends Context { }
	public static class StringImageContext extends Context { }
	public static class StringListContext extends Context { }
	public static class StringTokenContext extends Context { }
	public static class StringOrParameterContext extends Context { }
	public static class MapOrParameterContext extends Context { }
	public static class MapContext extends Context { }
	public static class SymbolicNamePositionsContext extends Context { }
	public static class SymbolicNameStringContext extends Context { }
	public static class EscapedSymbolicNameStringContext extends Context { }
	public static class UnescapedSymbolicNameStringContext extends Context { }
	public static class SymbolicLabelNameStringContext extends Context { }
	public static class UnescapedLabelSymbolicNameStringContext extends Context { }
	public static class EndOfFileContext extends Context { }
}
