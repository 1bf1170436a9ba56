/*
 * Loading this class only registers id 23 with Static; it adds no state.
 */
package game.trade;

final class Camera extends Part{static {Static.regClass(23);cinitclone();}}
