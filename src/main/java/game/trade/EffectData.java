/*
 * Registers id 27 with Static; the inherited hooks are no-ops.
 */
package game.trade;

final class EffectData extends Part{static {Static.regClass(27);cinitclone();}}
