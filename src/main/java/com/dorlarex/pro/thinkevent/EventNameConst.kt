/*
 * Holds event name constants in three nested objects, BasicEvent, AdEvent and ProductEvent,
 * referenced as EventNameConst.AdEvent.event3 and the like. Each value comes from a StringFog.a
 * call, run once when its nested object is first accessed.
 */
package com.dorlarex.pro.thinkevent

import com.yijuliuliangzhushou.wifl.StringFog

object EventNameConst {

    /**
     * Nine entries, event1 to event9, all computed together on the first use of BasicEvent.
     */
    object BasicEvent {
        val event1 =  StringFog.a("", "")
        val event2 =  StringFog.a("", "")
        val event3 =  StringFog.a("", "")
        val event4 =  StringFog.a("", "")
        val event5 =  StringFog.a("", "")
        val event6 =  StringFog.a("", "")
        val event7 =  StringFog.a("", "")
        val event8 =  StringFog.a("", "")
        val event9 =  StringFog.a("", "")
    }

    /**
     * Nine entries numbered like BasicEvent's but held in separate fields, so BasicEvent.event1
     * and AdEvent.event1 are different constants.
     */
    object AdEvent {
        val event1 =  StringFog.a("", "")
        val event2 =  StringFog.a("", "")
        val event3 =  StringFog.a("", "")
        val event4 =  StringFog.a("", "")
        val event5 =  StringFog.a("", "")
        val event6 =  StringFog.a("", "")
        val event7 =  StringFog.a("", "")
        val event8 =  StringFog.a("", "")
        val event9 =  StringFog.a("", "")
    }

    /**
     * Thirteen entries, event1 to event13, so the numbering runs past the other groups' nine.
     */
    object ProductEvent {
        val event1 =  StringFog.a("", "")
        val event2 =  StringFog.a("", "")
        val event3 =  StringFog.a("", "")
        val event4 =  StringFog.a("", "")
        val event5 =  StringFog.a("", "")
        val event6 =  StringFog.a("", "")
        val event7 =  StringFog.a("", "")
        val event8 =  StringFog.a("", "")
        val event9 =  StringFog.a("", "")
        val event10 =  StringFog.a("", "")
        val event11 =  StringFog.a("", "")
        val event12 =  StringFog.a("", "")
        val event13 =  StringFog.a("", "")

    }

}
