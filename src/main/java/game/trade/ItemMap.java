/*
 * Registers id 24 with Static; it has nothing to clear.
 */
package game.trade;

final class ItemMap extends Part{static {Static.regClass(24);cinitclone();}}
