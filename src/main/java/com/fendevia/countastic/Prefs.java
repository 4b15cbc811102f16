/*
 * Keeps five feature flags for the preferences object that com.badlogic.gdx.h.a.c returns for the
 * name "Countastic". Every flag starts false, and load() then sets each one from prefs.a under its
 * own key. Only spawn, speed and time have a getter and an enable method, while magic and super
 * are loaded but not exposed.
 */
package com.fendevia.countastic;

public final class Prefs {
    private com.badlogic.gdx.r prefs;
    private boolean spawnEnable;
    private boolean speedEnable;
    private boolean timeEnable;
    private boolean magicEnable;
    private boolean superEnable;

    public Prefs() {
        speedEnable = false;
        timeEnable = false;
        superEnable = false;
        spawnEnable = false;
        magicEnable = false;
        prefs = com.badlogic.gdx.h.a.c("Countastic");
    }

    public final void load() {
        magicEnable = prefs.a("magicEnable");
        spawnEnable = prefs.a("spawnEnable");
        superEnable = prefs.a("superEnable");
        timeEnable = prefs.a("timeEnable");
        speedEnable = prefs.a("speedEnable");
    }

    public final boolean isSpawnEnabled() {
        return spawnEnable;
    }

    public final boolean isSpeedEnabled() {
        return speedEnable;
    }

    public final boolean isTimeEnabled() {
        return timeEnable;
    }

    /**
     * The flag is compared first, so only the first call writes through prefs.a. Later calls
     * change nothing and write nothing.
     */
    public final void enableSpawn() {
        if (true != spawnEnable) {
            spawnEnable = true;
            prefs.a("spawnEnable", true);
        }
    }

    public final void enableSpeed() {
        if (true != speedEnable) {
            speedEnable = true;
            prefs.a("speedEnable", true);
        }
    }

    public final void enableTime() {
        if (true != timeEnable) {
            timeEnable = true;
            prefs.a("timeEnable", true);
        }
    }
}
