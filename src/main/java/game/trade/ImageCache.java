/*
 * Registers id 38 with Static on load and adds nothing.
 */
package game.trade;

final class ImageCache extends Part{static {Static.regClass(38);cinitclone();}}
