/*
 * Runs the game's main menu: queueAssets queues the menu's textures and sounds, then show()
 * fetches them through the BaseScreen loaders and builds the stage from background pieces, looping
 * cloud and logo tweens, three buttons, an owl and a mascot character. Button clicks arrive in
 * onClick, which wraps the chosen next screen in a GameScreen with a loading animation.
 * playIntroAnimation and act share phase, animating and elapsed. playIntroAnimation can start the
 * character's exit, and act waits 1.8 s, then moves the character to the other of two spots.
 * dispose expects show() to have run first.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.Game.SoundSettings;
import com.fendevia.countastic.actions.PooledGroupAction;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.ButtonListener;
import com.fendevia.countastic.ui.CounterActor;
import com.fendevia.countastic.ui.mascot.BlinkingOwl;
import com.fendevia.countastic.ui.mascot.CharacterBase;
import com.fendevia.countastic.ui.mascot.ScreenListener;
import com.fendevia.countastic.ui.ThreeFrameAnimation;
import com.fendevia.countastic.ui.TweenActor;
import com.badlogic.gdx.a.a.o;
import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.c.h;

public final class MainMenuScreen extends BaseScreen implements ScreenListener, ButtonListener {
   private h cloudActorA;
   private h cloudActorB;
   private p loadingTexture;
   private p mainTexture1;
   private p mainTexture2;
   private p owlTexture;
   private p c01Texture;
   private p c02Texture;
   private p logoTexture;
   private a menuMusic;
   private b klikSound;
   private b monkeyHappy1Sound;
   private b monkeyHappy2Sound;
   private b monkeyHappy3Sound;
   private b owl1Sound;
   private b owl2Sound;
   private TweenActor monyet1Tween;
   private TweenActor monyet2Tween;
   private CounterActor owlActor;
   private CharacterBase characterAnimation;
   /**
    * Tells which spot holds the character: 0 means monyet1Tween, 1 means monyet2Tween. Only these
    * two values are ever assigned.
    */
   private int phase = 0;
   /**
    * Set to true when case 3 starts an exit, and back to false when act finishes the swap. While
    * it is true, playIntroAnimation ignores every call.
    */
   private boolean animating = false;
   /**
    * Seconds since the current exit started. It grows only while animating is true and is reset to
    * zero at each swap.
    */
   private float elapsed = 0.0F;

   public MainMenuScreen(Game game) {
      super(game);
      game.trackScreen("MainMenu");
   }

   @Override
   public final void playIntroAnimation() {
      // The guard blocks cases 1 and 2 as well, so no reaction can start while an exit's keyframes
      // are running.
      if (!this.animating) {
         // Random reaction; the third one sends the character off its current spot
         switch(z.a(1, 3)) {
            case 1:
               this.characterAnimation.playFirstHappyAnimation();
               if (!SoundSettings.isSoundMuted()) {
                  this.monkeyHappy1Sound.b();
               }
               break;
            case 2:
               this.characterAnimation.playSecondHappyAnimation();
               if (!SoundSettings.isSoundMuted()) {
                  this.monkeyHappy2Sound.b();
               }
               break;
            case 3:
               // Only phases 0 and 1 are ever assigned, so one branch always runs. The third sound
               // plays only together with a move.
               if (this.phase == 0) {
                  this.characterAnimation.playThirdHappyAnimation();
                  if (!SoundSettings.isSoundMuted()) {
                     this.monkeyHappy3Sound.b();
                  }

                  // The keyframes are rebuilt from scratch. The character holds at (-110, 350) for
                  // 1.0 s, then moves to (-270, 270) by 1.2 s. That point is where act's phase-1
                  // return on monyet1Tween later starts.
                  this.monyet1Tween.clearKeyframes();
                  this.monyet1Tween.addKeyframe(0.0F, -110, 350, -45.0F, 1.0F, 1.0F, 4);
                  this.monyet1Tween.addKeyframe(1.0F, -110, 350, -45.0F, 1.0F, 1.0F, 4);
                  this.monyet1Tween.addKeyframe(1.2F, -270, 270, -45.0F, 1.0F, 1.0F, 2);
                  this.monyet1Tween.restart();
                  // From here act adds each delta to elapsed. The exit ends at 1.2 s, and act
                  // waits until 1.8 s, leaving 0.6 s in the end position.
                  this.animating = true;
               } else if (this.phase == 1) {
                  this.characterAnimation.playThirdHappyAnimation();
                  if (!SoundSettings.isSoundMuted()) {
                     this.monkeyHappy3Sound.b();
                  }

                  // Mirror of phase 0: the character holds at (342, 337) for 1.0 s, then moves to
                  // (365, 219) by 1.2 s. The phase-0 return in act starts from that same point.
                  this.monyet2Tween.clearKeyframes();
                  this.monyet2Tween.addKeyframe(0.0F, 342, 337, 0.0F, 1.0F, 0.7F, 0);
                  this.monyet2Tween.addKeyframe(1.0F, 342, 337, 0.0F, 1.0F, 0.7F, 0);
                  this.monyet2Tween.addKeyframe(1.2F, 365, 219, 0.0F, 1.0F, 0.7F, 2);
                  this.monyet2Tween.restart();
                  this.animating = true;
               }
         }
      }

   }

   @Override
   public final void act(float delta) {
      // Idle frames never add to elapsed, so the swap below can only follow an exit started in
      // playIntroAnimation.
      if (this.animating) {
         this.elapsed += delta;
      }

      // Once the character has left, bring it back in at the other spot
      if (this.elapsed > 1.8) {
         // Example: at 60 frames per second (delta about 0.0167), elapsed passes 1.8 after about
         // 108 frames.
         if (this.phase == 0) {
            // In both branches, v() is called on the tween being left, and a() passes
            // characterAnimation to the tween for the new spot.
            this.monyet1Tween.v();
            this.monyet2Tween.a(this.characterAnimation);
            this.monyet2Tween.clearKeyframes();
            // The return waits 2.0 s off screen, then slides in over 0.4 s. This matches the entry
            // built in show(), so every return looks the same.
            this.monyet2Tween.addKeyframe(0.0F, 365, 219, 0.0F, 1.0F, 0.7F, 0);
            this.monyet2Tween.addKeyframe(2.0F, 365, 219, 0.0F, 1.0F, 0.7F, 0);
            this.monyet2Tween.addKeyframe(2.4F, 342, 337, 0.0F, 1.0F, 0.7F, 4);
            this.monyet2Tween.restart();
            // The pose matches the spot: showSecondPose for phase 1, idle for phase 0.
            this.characterAnimation.showSecondPose();
            // animating and elapsed are reset together. This reopens playIntroAnimation and stops
            // the swap from running again on the next frame.
            this.phase = 1;
            this.animating = false;
            this.elapsed = 0.0F;
         } else if (this.phase == 1) {
            this.monyet2Tween.v();
            this.monyet1Tween.a(this.characterAnimation);
            this.monyet1Tween.clearKeyframes();
            // This return starts at (-270, 270), the end of the phase-0 exit, not at the (-270,
            // 285) start used in show().
            this.monyet1Tween.addKeyframe(0.0F, -270, 270, -45.0F, 1.0F, 1.0F, 0);
            this.monyet1Tween.addKeyframe(2.0F, -270, 270, -45.0F, 1.0F, 1.0F, 0);
            this.monyet1Tween.addKeyframe(2.4F, -110, 350, -45.0F, 1.0F, 1.0F, 4);
            this.monyet1Tween.restart();
            this.characterAnimation.idle();
            this.phase = 0;
            this.animating = false;
            this.elapsed = 0.0F;
         }
      }

      super.act(delta);
   }

   @Override
   public final void onClick(ButtonActor button) {
      // button.m is compared, ignoring case, with the strings passed as the first constructor
      // argument to the ButtonActors in show(). A value matching none of them does nothing. Each
      // branch builds a fresh ThreeFrameAnimation over loadingTexture, wraps the target screen in
      // a GameScreen and hands it to game.a.
      if (button.m.equalsIgnoreCase("play")) {
         this.game.a(new GameScreen(this.game, new ThreeFrameAnimation(this.loadingTexture), new ModeSelectScreen(this.game)));
      } else if (button.m.equalsIgnoreCase("profile")) {
         this.game.a(new GameScreen(this.game, new ThreeFrameAnimation(this.loadingTexture), new ClassReportScreen(this.game)));
      } else if (button.m.equalsIgnoreCase("options")) {
         this.game.a(new GameScreen(this.game, new ThreeFrameAnimation(this.loadingTexture), new OptionsScreen(this.game)));
      }

   }

   @Override
   public final void dispose() {
      // Each path is first tested with assets.b and is passed to assets.a only when that returns
      // true. The list covers six textures and six sounds. loadingscreen.png and
      // sound/BGM-Menu.mp3 are not in it.
      if (this.game.assets.b("main_texture1.png", p.class)) {
         this.game.assets.a("main_texture1.png");
      }

      if (this.game.assets.b("main_texture2.png", p.class)) {
         this.game.assets.a("main_texture2.png");
      }

      if (this.game.assets.b("char_owl.png", p.class)) {
         this.game.assets.a("char_owl.png");
      }

      if (this.game.assets.b("c01.png", p.class)) {
         this.game.assets.a("c01.png");
      }

      if (this.game.assets.b("c02.png", p.class)) {
         this.game.assets.a("c02.png");
      }

      if (this.game.assets.b("logo_countastic.png", p.class)) {
         this.game.assets.a("logo_countastic.png");
      }

      if (this.game.assets.b("sound/sfx_klik.ogg", b.class)) {
         this.game.assets.a("sound/sfx_klik.ogg");
      }

      if (this.game.assets.b("sound/monkey/sfx_monkey_happy_1.ogg", b.class)) {
         this.game.assets.a("sound/monkey/sfx_monkey_happy_1.ogg");
      }

      if (this.game.assets.b("sound/monkey/sfx_monkey_happy_2.ogg", b.class)) {
         this.game.assets.a("sound/monkey/sfx_monkey_happy_2.ogg");
      }

      if (this.game.assets.b("sound/monkey/sfx_monkey_happy_3.ogg", b.class)) {
         this.game.assets.a("sound/monkey/sfx_monkey_happy_3.ogg");
      }

      if (this.game.assets.b("sound/owl/sfx_owl1.ogg", b.class)) {
         this.game.assets.a("sound/owl/sfx_owl1.ogg");
      }

      if (this.game.assets.b("sound/owl/sfx_owl2.ogg", b.class)) {
         this.game.assets.a("sound/owl/sfx_owl2.ogg");
      }

      // super.dispose runs after the asset calls and before the fields below are released.
      super.dispose();
      // loadingTexture is only set to null here, with no a() call. onClick passes this same
      // texture into the next screen's ThreeFrameAnimation.
      this.loadingTexture = null;
      // These fields are used without null checks, so dispose expects show() to have assigned
      // them. The two tweens further down are the only members checked for null.
      this.mainTexture1.a();
      this.mainTexture1 = null;
      this.mainTexture2.a();
      this.mainTexture2 = null;
      this.owlTexture.a();
      this.owlTexture = null;
      this.c01Texture.a();
      this.c01Texture = null;
      this.c02Texture.a();
      this.c02Texture = null;
      this.klikSound.a();
      this.klikSound = null;
      this.monkeyHappy1Sound.a();
      this.monkeyHappy1Sound = null;
      this.monkeyHappy2Sound.a();
      this.monkeyHappy2Sound = null;
      this.monkeyHappy3Sound.a();
      this.monkeyHappy3Sound = null;
      this.owl1Sound.a();
      this.owl1Sound = null;
      this.owl2Sound.a();
      this.owl2Sound = null;
      if (this.monyet1Tween != null) {
         this.monyet1Tween.v();
         this.monyet1Tween = null;
      }

      if (this.monyet2Tween != null) {
         this.monyet2Tween.v();
         this.monyet2Tween = null;
      }

      this.owlActor = null;
      this.characterAnimation = null;
   }

   @Override
   protected final void queueAssets() {
      // All seven textures share one parameter object, with its f and g fields both set to
      // r.Linear. The sounds are queued with c and no parameters.
      o textureParams = new o();
      textureParams.f = r.Linear;
      textureParams.g = r.Linear;
      this.game.assets.a("main_texture1.png", p.class, textureParams);
      this.game.assets.a("main_texture2.png", p.class, textureParams);
      this.game.assets.a("char_owl.png", p.class, textureParams);
      this.game.assets.a("c01.png", p.class, textureParams);
      this.game.assets.a("c02.png", p.class, textureParams);
      // loadingscreen.png is queued with these parameters, but show() loads it by passing null.
      this.game.assets.a("loadingscreen.png", p.class, textureParams);
      this.game.assets.a("logo_countastic.png", p.class, textureParams);
      this.game.assets.c("sound/sfx_klik.ogg", b.class);
      this.game.assets.c("sound/monkey/sfx_monkey_happy_1.ogg", b.class);
      this.game.assets.c("sound/monkey/sfx_monkey_happy_2.ogg", b.class);
      this.game.assets.c("sound/monkey/sfx_monkey_happy_3.ogg", b.class);
      this.game.assets.c("sound/owl/sfx_owl1.ogg", b.class);
      this.game.assets.c("sound/owl/sfx_owl2.ogg", b.class);
      // The menu music is queued only when it is not loaded already
      if (!this.game.assets.b("sound/BGM-Menu.mp3", a.class)) {
         this.game.assets.c("sound/BGM-Menu.mp3", a.class);
      }

   }

   @Override
   public final void show() {
      super.show();
      // A new parameter object is built with the same values as in queueAssets. It is used for
      // every texture except loadingscreen.png.
      o textureParams = new o();
      textureParams.f = r.Linear;
      textureParams.g = r.Linear;
      this.mainTexture1 = this.loadTexture("main_texture1.png", textureParams);
      this.mainTexture2 = this.loadTexture("main_texture2.png", textureParams);
      this.owlTexture = this.loadTexture("char_owl.png", textureParams);
      this.c01Texture = this.loadTexture("c01.png", textureParams);
      this.c02Texture = this.loadTexture("c02.png", textureParams);
      this.loadingTexture = this.loadTexture("loadingscreen.png", null);
      this.logoTexture = this.loadTexture("logo_countastic.png", textureParams);
      this.menuMusic = this.loadMusic("sound/BGM-Menu.mp3");
      this.klikSound = this.loadSound("sound/sfx_klik.ogg");
      this.monkeyHappy1Sound = this.loadSound("sound/monkey/sfx_monkey_happy_1.ogg");
      this.monkeyHappy2Sound = this.loadSound("sound/monkey/sfx_monkey_happy_2.ogg");
      this.monkeyHappy3Sound = this.loadSound("sound/monkey/sfx_monkey_happy_3.ogg");
      this.owl1Sound = this.loadSound("sound/owl/sfx_owl1.ogg");
      this.owl2Sound = this.loadSound("sound/owl/sfx_owl2.ogg");
      ac region = new ac(this.mainTexture1, 0, 0, 480, 395);
      h image = new h(region);
      image.n = false;
      image.q = 405.0F;
      this.stage.a(image);
      // The first cloud moves from x -200 to 480 at y 628 over 80 s and loops. That is 680 units
      // in 80 s, about 8.5 units per second.
      TweenActor cloudTween = new TweenActor("cloud1", -200, 628, 0.0F, 1.0F, 1.0F, 0);
      cloudTween.addKeyframe(80.0F, 480, 628, 0.0F, 1.0F, 1.0F, 0);
      cloudTween.setLoop(true);
      this.stage.a(cloudTween);
      ac cloudRegion = new ac(this.mainTexture1, 319, 597, 195, 66);
      this.cloudActorA = new h(cloudRegion);
      this.cloudActorA.n = false;
      cloudTween.a(this.cloudActorA);
      cloudTween.restart();
      // The variable is reused; the first cloud tween is already on the stage with its child
      // attached. The second cloud waits 25 s at -160, then crosses to 480 by 135 s. That is 640
      // units in 110 s, about 5.8 per second, so the two clouds drift at different speeds.
      cloudTween = new TweenActor("cloud1", -160, 700, 0.0F, 1.0F, 1.0F, 0);
      cloudTween.addKeyframe(25.0F, -160, 700, 0.0F, 1.0F, 1.0F, 0);
      cloudTween.addKeyframe(135.0F, 480, 700, 0.0F, 1.0F, 1.0F, 0);
      cloudTween.setLoop(true);
      this.stage.a(cloudTween);
      cloudRegion = new ac(this.mainTexture1, 319, 663, 153, 45);
      this.cloudActorB = new h(cloudRegion);
      this.cloudActorB.n = false;
      this.cloudActorB.x = 20.0F;
      cloudTween.a(this.cloudActorB);
      cloudTween.restart();
      region = new ac(this.mainTexture1, 0, 395, 480, 202);
      image = new h(region);
      image.n = false;
      image.q = 346.0F;
      this.stage.a(image);
      // The character starts in its idle pose and is animated from the start. This screen becomes
      // its listener, the same ScreenListener role that playIntroAnimation implements.
      this.characterAnimation = new BlinkingOwl(this.c01Texture, this.c02Texture);
      this.characterAnimation.p = 0.0F;
      this.characterAnimation.q = 0.0F;
      this.characterAnimation.idle();
      this.characterAnimation.startAnimation();
      this.characterAnimation.listener = this;
      // monyet2Tween is created here but not restarted and given no child. It only receives the
      // character when act swaps from phase 0, and act replaces these keyframes at that point.
      this.monyet2Tween = new TweenActor("monyet2", 365, 219, 0.0F, 1.0F, 0.7F, 0);
      this.monyet2Tween.addKeyframe(2.0F, 365, 219, 0.0F, 1.0F, 0.7F, 0);
      this.monyet2Tween.addKeyframe(2.4F, 342, 337, 0.0F, 1.0F, 0.7F, 4);
      this.stage.a(this.monyet2Tween);
      region = new ac(this.mainTexture2, 0, 0, 480, 465);
      image = new h(region);
      image.n = false;
      image.q = 0.0F;
      this.stage.a(image);
      region = new ac(this.mainTexture1, 190, 597, 129, 208);
      image = new h(region);
      image.n = false;
      image.q = 477.0F;
      image.p = 351.0F;
      this.stage.a(image);
      // The logo moves from y 526 to 536 over 4 s, then back by 8 s, and loops.
      TweenActor logoTween = new TweenActor("logo", 25, 526, 0.0F, 1.0F, 1.0F, 0);
      logoTween.addKeyframe(4.0F, 25, 536, 0.0F, 1.0F, 1.0F, 0);
      logoTween.addKeyframe(8.0F, 25, 526, 0.0F, 1.0F, 1.0F, 0);
      logoTween.setLoop(true);
      logoTween.restart();
      this.stage.a(logoTween);
      ac logoRegion = new ac(this.logoTexture, 0, 0, 440, 128);
      h logoImage = new h(logoRegion);
      logoImage.n = false;
      logoTween.a(logoImage);
      region = new ac(this.logoTexture, 55, 129, 44, 43);
      image = new h(region);
      image.p = 150.0F;
      image.q = 468.0F;
      // Each of the five small logo pieces gets its own PooledGroupAction, with different
      // arguments.
      image.a(PooledGroupAction.obtain(0.0F, 5.0F, 6.0F));
      this.stage.a(image);
      region = new ac(this.logoTexture, 100, 129, 39, 56);
      image = new h(region);
      image.p = 268.0F;
      image.q = 659.0F;
      image.a(PooledGroupAction.obtain(0.0F, -8.0F, 4.0F));
      this.stage.a(image);
      region = new ac(this.logoTexture, 55, 173, 33, 44);
      image = new h(region);
      image.p = 68.0F;
      image.q = 602.0F;
      image.a(PooledGroupAction.obtain(0.0F, 4.0F, 5.0F));
      this.stage.a(image);
      region = new ac(this.logoTexture, 140, 129, 24, 37);
      image = new h(region);
      image.p = 388.0F;
      image.q = 656.0F;
      image.a(PooledGroupAction.obtain(0.0F, -3.0F, 7.0F));
      this.stage.a(image);
      region = new ac(this.logoTexture, 0, 129, 54, 61);
      image = new h(region);
      image.p = 350.0F;
      image.q = 509.0F;
      image.a(PooledGroupAction.obtain(0.0F, 10.0F, 10.0F));
      this.stage.a(image);
      region = new ac(this.mainTexture1, 319, 708, 133, 66);
      image = new h(region);
      image.n = false;
      image.q = 123.0F;
      image.t = 0.0F;
      image.u = 66.0F;
      image.x = 90.0F;
      this.stage.a(image);
      region = new ac(this.mainTexture1, 0, 597, 190, 208);
      image = new h(region);
      image.n = false;
      image.q = 20.0F;
      this.stage.a(image);
      f menuGroup = new f();
      menuGroup.v = 0.9F;
      menuGroup.w = 0.9F;
      menuGroup.p = 10.0F;
      menuGroup.p = 30.0F;
      this.stage.a(menuGroup);
      // All three buttons use klikSound and report to this screen as listener. Play and options
      // are added to menuGroup directly.
      ac buttonRegion = new ac(this.mainTexture1, 0, 805, 341, 100);
      ButtonActor playButton = new ButtonActor("play", buttonRegion, this.klikSound);
      playButton.p = 73.0F;
      playButton.q = 305.0F;
      playButton.listener = this;
      menuGroup.a(playButton);
      // Profile button wobbles every ten seconds
      TweenActor profileTween = new TweenActor("normaltween", 76, 200, 0.0F, 1.0F, 1.0F, 0);
      profileTween.addKeyframe(1.0F, 76, 200, 0.0F, 1.0F, 1.0F, 0);
      profileTween.addKeyframe(1.1F, 76, 200, -2.0F, 1.0F, 1.0F, 0);
      profileTween.addKeyframe(1.2F, 76, 200, 2.0F, 1.0F, 1.0F, 0);
      profileTween.addKeyframe(1.3F, 76, 200, -1.0F, 1.0F, 1.0F, 0);
      profileTween.addKeyframe(1.4F, 76, 200, 1.0F, 1.0F, 1.0F, 0);
      profileTween.addKeyframe(1.5F, 76, 200, 0.0F, 1.0F, 1.0F, 0);
      profileTween.addKeyframe(10.0F, 76, 200, 0.0F, 1.0F, 1.0F, 0);
      profileTween.setLoop(true);
      profileTween.t = 170.0F;
      profileTween.u = 38.0F;
      profileTween.restart();
      menuGroup.a(profileTween);
      buttonRegion = new ac(this.mainTexture1, 0, 906, 341, 75);
      ButtonActor button = new ButtonActor("profile", buttonRegion, this.klikSound);
      button.listener = this;
      // The profile button is attached to profileTween through a(), not added to menuGroup.
      profileTween.a(button);
      buttonRegion = new ac(this.mainTexture2, 480, 244, 326, 72);
      button = new ButtonActor("options", buttonRegion, this.klikSound);
      button.p = 80.0F;
      button.q = 101.0F;
      button.listener = this;
      menuGroup.a(button);
      // The character starts on this tween, matching phase 0. It holds at (-270, 285) for 2 s,
      // then moves to (-110, 350) by 2.4 s. That is the spot case 3 of playIntroAnimation exits
      // from when phase is 0.
      this.monyet1Tween = new TweenActor("monyet1", -270, 285, -45.0F, 1.0F, 1.0F, 0);
      this.monyet1Tween.addKeyframe(2.0F, -270, 285, -45.0F, 1.0F, 1.0F, 0);
      this.monyet1Tween.addKeyframe(2.4F, -110, 350, -45.0F, 1.0F, 1.0F, 4);
      this.stage.a(this.monyet1Tween);
      this.monyet1Tween.a(this.characterAnimation);
      this.monyet1Tween.restart();
      // The owl receives its texture and both owl sounds. Its input is enabled before it is added
      // to the stage.
      this.owlActor = new CounterActor(this.owlTexture, this.owl1Sound, this.owl2Sound);
      this.owlActor.p = 290.0F;
      this.owlActor.q = -43.0F;
      this.owlActor.x = -20.0F;
      this.owlActor.v = 1.0F;
      this.owlActor.w = 1.0F;
      this.owlActor.enableInput();
      this.owlActor.startStageTwo();
      this.stage.a(this.owlActor);

      // If e() throws, the exception is caught so the rest of show() still runs. Its message is
      // passed to com.badlogic.gdx.h.a.b with the tag "Exception".
      try {
         this.menuMusic.e();
      } catch (Exception exception) {
         com.badlogic.gdx.h.a.b("Exception", exception.getMessage());
      }

      // b() and a() are called only when d() returns false. a() receives 0 when SoundSettings
      // reports the music muted, and 1 otherwise.
      if (!this.menuMusic.d()) {
         this.menuMusic.b();
         if (SoundSettings.isMusicMuted()) {
            this.menuMusic.a(0.0F);
         } else {
            this.menuMusic.a(1.0F);
         }
      }

   }
}
