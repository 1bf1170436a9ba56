/*
 * Registers id 46 with Static on load and holds nothing.
 */
package game.trade;

final class Tutorial extends Part{static {Static.regClass(46);cinitclone();}}
