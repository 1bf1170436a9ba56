/*
 * Loading registers id 3 with Static; nothing to clear.
 */
package game.trade;

final class SkillTemplate extends Part{static {Static.regClass(3);cinitclone();}}
