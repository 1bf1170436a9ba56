/*
 * Registers id 2 with Static on load; no state.
 */
package game.trade;

final class Skill extends Part{static {Static.regClass(2);cinitclone();}}
