/*
 * Registers id 7 with Static and adds nothing else.
 */
package game.trade;

final class NpcTemplate extends Part{static {Static.regClass(7);cinitclone();}}
