/*
 * Loading it registers id 48 with Static; no fields.
 */
package game.trade;

final class TextRenderer extends Part{static {Static.regClass(48);cinitclone();}}
