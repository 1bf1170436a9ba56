/*
 * Registers id 6 with Static on load; hooks are inherited no-ops.
 */
package game.trade;

final class Npc extends Part{static {Static.regClass(6);cinitclone();}}
