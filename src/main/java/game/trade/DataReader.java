/*
 * Registers id 31 with Static on class load and holds nothing.
 */
package game.trade;

final class DataReader extends Part{static {Static.regClass(31);cinitclone();}}
