/*
 * Sets up a screen that shows a scrolling list of achievements and a back button, and returns to
 * ClassReportScreen either from that button or from the key 4 pair. queueAssets lists the
 * textures, sounds and fonts, show loads them and builds the stage, and dispose hands the same
 * paths back to game.assets.a. show registers this object with InputRegistry and hide removes it.
 * Both exits create a GameScreen, which plays a ThreeFrameAnimation of loadingTexture before
 * ClassReportScreen.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.Achievement;
import com.fendevia.countastic.Game;
import com.fendevia.countastic.InputRegistry;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ButtonListener;
import com.fendevia.countastic.ui.ThreeFrameAnimation;
import com.fendevia.countastic.ui.achievement.AchievementItem;
import com.fendevia.countastic.ui.achievement.AchievementList;
import com.badlogic.gdx.a.a.o;
import com.badlogic.gdx.e.a.c.f;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.q;
import com.badlogic.gdx.utils.u;

/**
 * Implements ButtonListener so the back button's clicks reach onClick, and q so the key methods
 * below receive input once show registers this object.
 */
public final class AchievementScreen extends BaseScreen implements ButtonListener, q {

    private a_2 font38, font27;
    private ac iconRegion;
    private f scrollPane;
    private com.badlogic.gdx.b.b klikSound, takeSound;
    private p achievementTexture, buttonTexture, loadingTexture, messageTexture;
    private AchievementList achievementList;
    /**
     * a_ sets these and b reads and clears them, so a key 4 reaching b only counts when a_ saw key
     * 4 first.
     */
    private boolean backPressed = false;
    private int pressedKey = 0;

    public AchievementScreen(Game game) {
        super(game);
        game.trackScreen("AchievementScreen");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(ButtonActor button) {
        // "back" is the name of the only ButtonActor that show creates, so other names do nothing.
        if (button.m.equalsIgnoreCase("back")) {
            // Leads to the same destination as the key path in b, but this path does not call
            // dispose.
            game.a(new GameScreen(game, new ThreeFrameAnimation(loadingTexture), new ClassReportScreen(game)));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean a(char character) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean a(int x, int y, int pointer) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean a(int x, int y, int pointer, int button) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean a_(int keycode) {
        // Every key is recorded, not only 4, so a later key replaces a pending 4.
        this.backPressed = true;
        this.pressedKey = keycode;
        // 4 is the Android back key
        return keycode == 4;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean b(int keycode) {
        boolean consumed = false;

        // Trace: a_(4) then b(4) navigates and returns true. a_(4), a_(5), b(4) leaves pressedKey
        // at 5, so nothing happens and both fields are reset.
        if (this.backPressed && this.pressedKey == 4 && keycode == 4) {
            backPressed = false;
            pressedKey = 0;
            game.a(new GameScreen(game, new ThreeFrameAnimation(loadingTexture), new ClassReportScreen(game)));
            // dispose nulls the fields that show fills, so this instance needs show to run again
            // before its fields are used.
            dispose();
            consumed = true;
        } else {
            backPressed = false;
            pressedKey = 0;
        }

        return consumed;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean b(int x, int y, int pointer, int button) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dispose() {
        // Each path released here matches one queued in queueAssets, and each is passed on only
        // when game.assets.b returns true for that path and type.
        if (game.assets.b("sprite_achievement.png", p.class))
            game.assets.a("sprite_achievement.png");
            
        if (game.assets.b("sprite_message.png", p.class))
            game.assets.a("sprite_message.png");        

        if (game.assets.b("button.png", p.class))
            game.assets.a("button.png");

        if (game.assets.b("sound/sfx_klik.ogg", com.badlogic.gdx.b.b.class))
            game.assets.a("sound/sfx_klik.ogg");

        if (game.assets.b("sound/sfx_take.ogg", com.badlogic.gdx.b.b.class))
            game.assets.a("sound/sfx_take.ogg");

        // Each font hands back both its page image and its .fnt, matching the two entries
        // queueAssets adds for each font.
        if (game.assets.b("font/pt38.fnt", a_2.class)) {
            game.assets.a("font/pt38_00.png");
            game.assets.a("font/pt38.fnt");
        }

        if (game.assets.b("font/pt27.fnt", a_2.class)) {
            game.assets.a("font/pt27_00.png");
            game.assets.a("font/pt27.fnt");
        }


        super.dispose();

        // From here on, fields are dereferenced without checks, so dispose expects show to have
        // set them.
        this.loadingTexture = null;
        this.achievementTexture.a();
        this.achievementTexture = null;
        this.buttonTexture.a();
        this.buttonTexture = null;
        this.messageTexture.a();
        this.messageTexture = null;
        this.font38.a();
        this.font38 = null;
        this.font27.a();
        this.font27 = null;
        this.klikSound.a();
        this.klikSound = null;
        this.takeSound.a();
        this.takeSound = null;
        this.scrollPane = null;
        this.achievementList = null;
        this.iconRegion = null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void show() {
        super.show();

        o textureParams = new o();
        textureParams.f = r.Linear;
        textureParams.g = r.Linear;

        this.klikSound = loadSound("sound/sfx_klik.ogg");
        this.takeSound = loadSound("sound/sfx_take.ogg");
        
        this.achievementTexture = loadTexture("sprite_achievement.png", textureParams);
        this.buttonTexture = loadTexture("button.png", textureParams);
        this.loadingTexture = loadTexture("loadingscreen.png", textureParams);
        this.messageTexture = loadTexture("sprite_message.png", textureParams);
        // messageTexture has to be loaded by the line above before this region is built from it at
        // 393,122 with size 24x40.
        this.iconRegion = new ac(messageTexture, 393, 122, 24, 40);        
        
        // The font comes from game.assets when game.assets.b reports the .fnt path. Otherwise it
        // is built directly from the .fnt file and its _00.png page, so show also works if
        // queueAssets has not run.
        if (game.assets.b("font/pt38.fnt", a_2.class)) {
            this.font38 = game.assets.a("font/pt38.fnt", a_2.class);
        } else {
            com.badlogic.gdx.c.a fontFile = com.badlogic.gdx.h.e.b("font/pt38.fnt");
            com.badlogic.gdx.c.a fontTextureFile = com.badlogic.gdx.h.e.b("font/pt38_00.png");
            this.font38 = new a_2(fontFile, fontTextureFile);
        }

        if (game.assets.b("font/pt27.fnt", a_2.class)) {
            this.font27 = game.assets.a("font/pt27.fnt", a_2.class);
        } else {
            com.badlogic.gdx.c.a fontFile = com.badlogic.gdx.h.e.b("font/pt27.fnt");
            com.badlogic.gdx.c.a fontTextureFile = com.badlogic.gdx.h.e.b("font/pt27_00.png");
            this.font27 = new a_2(fontFile, fontTextureFile);
        }

        // Paired with hide, which undoes this call and the InputRegistry registration in reverse
        // order.
        com.badlogic.gdx.h.d.a(true);
        InputRegistry.addProcessor(this);

        ac gameRegionBg = new ac(achievementTexture, 0, 0, 480, 800);
        h gameBg = new h(gameRegionBg);
        gameBg.n = false;
        stage.a(gameBg);

        // The four row regions share x offset 480 and stack at y 0, 73, 145 and 218.
        ac rowTop = new ac(achievementTexture, 480, 145, 398, 73);
        ac rowMiddle = new ac(achievementTexture, 480, 73, 399, 72);
        ac rowEmpty = new ac(achievementTexture, 480, 0, 399, 73);
        ac rowShadow = new ac(achievementTexture, 480, 218, 398, 73);
        ac cardRegionBg = new ac(achievementTexture, 480, 291, 352, 226);
        ac cGoldBg = new ac(achievementTexture, 879, 0, 86, 117);
        ac lockedBg = new ac(achievementTexture, 0, 880, 37, 47);
        ac scrollBarRegionBg = new ac(achievementTexture, 0, 800, 339, 80);

        AchievementItem cmpAchievementItem;

        this.achievementList = new AchievementList(scrollBarRegionBg, this.takeSound);

        // These starting values make the first entry behave as if an unlocked entry came before
        // it, so a visible first entry gets a full row.
        int currentTier = 0;
        boolean tierUnlocked = true;
        for (u<Integer, Achievement> achievement : game.achievements.getEntries()) {
            // The tier is the integer key divided by ten. For example, keys 10 to 19 give tier 1,
            // and key 1105 gives tier 110.
            int tier = achievement.a / 10;
            boolean unlocked = achievement.b.isUnlocked();

            // Unlocked entries use rowTop plus the gold and locked regions. Take keys 10, 11, 12
            // with only 10 unlocked: 10 uses rowTop, 11 gets a full row because the entry before
            // it was unlocked, and 12 falls to an empty row.
            if (unlocked) {
                new h(iconRegion);
                cmpAchievementItem = new AchievementItem(achievement.b.getTitle(), achievement.b.getDescription(), rowTop, rowShadow, cardRegionBg, cGoldBg, lockedBg, font38, font27);
                this.achievementList.addItem(cmpAchievementItem);
            } else if (!achievement.b.isHidden() && (tier != currentTier || tierUnlocked)) {
                // show first element or first not unlocked element of the same tier
                new h(iconRegion);
                cmpAchievementItem = new AchievementItem(achievement.b.getTitle(), achievement.b.getDescription(), rowMiddle, rowShadow, cardRegionBg, font38, font27);
                this.achievementList.addItem(cmpAchievementItem);
            } else if (!achievement.b.isHidden() && (tier == 110 || tier == 111)) {
                new h(iconRegion);
                cmpAchievementItem = new AchievementItem(achievement.b.getTitle(), achievement.b.getDescription(), rowMiddle, rowShadow, cardRegionBg, font38, font27);
                this.achievementList.addItem(cmpAchievementItem);
            } else {
                // Reached by hidden locked entries and by later locked entries in a tier whose
                // previous entry was also locked.
                cmpAchievementItem = new AchievementItem(rowEmpty);
                this.achievementList.addItem(cmpAchievementItem);
            }

            // The comparison is always with the previous entry iterated, so the tier grouping
            // depends on the order getEntries returns.
            currentTier = tier;
            tierUnlocked = unlocked;
        }

        this.scrollPane = new f();

        // 399 equals the width of the rowMiddle and rowEmpty regions.
        this.scrollPane.r = 399;
        this.scrollPane.s = 1030;
        this.scrollPane.q = -230;
        this.scrollPane.p = 40;
        this.scrollPane.d(this.achievementList);

        this.scrollPane.k();

        stage.a(this.scrollPane);

        // Runs only after every item has been added and the pane has been placed on the stage.
        this.achievementList.layout();

        ac buttonRegion = new ac(buttonTexture, 0, 0, 89, 61);
        ButtonActor button;
        // The name "back" is what onClick matches, and setting listener is what routes clicks
        // there.
        button = new ButtonActor("back", buttonRegion, klikSound);
        button.p = 20;
        button.q = 20;
        button.listener = this;
        stage.a(button);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void queueAssets() {
        // Queues every path that dispose later releases: sounds through c, textures and fonts
        // through a with parameters.
        o textureParams = new o();
        textureParams.f = r.Linear;
        textureParams.g = r.Linear;

        game.assets.a("sprite_achievement.png", p.class, textureParams);
        game.assets.a("button.png", p.class, textureParams);
        game.assets.a("sprite_message.png", p.class, textureParams);

        game.assets.c("sound/sfx_klik.ogg", com.badlogic.gdx.b.b.class);
        game.assets.c("sound/sfx_take.ogg", com.badlogic.gdx.b.b.class);

        // Both font page images are queued before the .fnt entries that refer to them by the same
        // _00.png names.
        game.assets.a("font/pt38_00.png", p.class, textureParams);
        game.assets.a("font/pt27_00.png", p.class, textureParams);

        com.badlogic.gdx.a.a.d fontParams = new com.badlogic.gdx.a.a.d();
        fontParams.c = r.Linear;
        fontParams.d = r.Linear;
        fontParams.e = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("font/pt38.fnt"), false);
        game.assets.a("font/pt38.fnt", a_2.class, fontParams);

        com.badlogic.gdx.a.a.d fontParams2 = new com.badlogic.gdx.a.a.d();
        fontParams2.c = r.Linear;
        fontParams2.d = r.Linear;
        fontParams2.e = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("font/pt27.fnt"), false);
        game.assets.a("font/pt27.fnt", a_2.class, fontParams2);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void hide() {
        // Removes the processor first so no input reaches this screen after it is hidden.
        InputRegistry.removeProcessor(this);
        com.badlogic.gdx.h.d.a(false);
        super.hide();
    }
}
