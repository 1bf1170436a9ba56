/*
 * Registers id 25 with Static on load; nothing else.
 */
package game.trade;

final class MapObject extends Part{static {Static.regClass(25);cinitclone();}}
