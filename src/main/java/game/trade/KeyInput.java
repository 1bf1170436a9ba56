/*
 * Registers id 43 with Static when loaded; both hooks are empty.
 */
package game.trade;

final class KeyInput extends Part{static {Static.regClass(43);cinitclone();}}
