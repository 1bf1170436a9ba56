/*
 * Supplies the empty static cinitclone and clears that the subclasses' static blocks and the reset
 * rely on.
 */
package game.trade;

// The base of the classes that Static names and that keep no per-login state: nothing to clear or set up again.
abstract class Part
{
	public static void cinitclone(){}public static void clears(){}
}
