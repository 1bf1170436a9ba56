/*
 * Registers id 36 with Static when loaded; hooks are empty.
 */
package game.trade;

final class TextInput extends Part{static {Static.regClass(36);cinitclone();}}
