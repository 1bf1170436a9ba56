/*
 * Registers id 45 with Static when loaded; holds nothing.
 */
package game.trade;

final class Quest extends Part{static {Static.regClass(45);cinitclone();}}
