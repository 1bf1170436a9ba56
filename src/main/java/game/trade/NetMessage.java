/*
 * Registers id 30 with Static when loaded; nothing to reset.
 */
package game.trade;

final class NetMessage extends Part{static {Static.regClass(30);cinitclone();}}
