/*
 * Registers id 9 with Static when loaded; nothing to reset.
 */
package game.trade;

final class Friend extends Part{static {Static.regClass(9);cinitclone();}}
