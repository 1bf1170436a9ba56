/*
 * Its only effect on load is registering id 5 with Static.
 */
package game.trade;

final class MobTemplate extends Part{static {Static.regClass(5);cinitclone();}}
