/*
 * Its only effect is registering id 32 with Static.
 */
package game.trade;

final class DataWriter extends Part{static {Static.regClass(32);cinitclone();}}
