/*
 * Loading registers id 42 with Static; it keeps no state.
 */
package game.trade;

final class FrameTimer extends Part{static {Static.regClass(42);cinitclone();}}
