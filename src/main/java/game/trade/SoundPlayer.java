/*
 * Registers id 29 with Static and adds nothing.
 */
package game.trade;

final class SoundPlayer extends Part{static {Static.regClass(29);cinitclone();}}
