/*
 * Callbacks through which VtzfExpression reports added or edited expressions.
 */
package oracle.sysman.vtz.vtzf;

public interface VtzfExpressionClient
{
	public void expressionAdded(String expression);
	public void expressionUpdated(String string);
}
