/*
 * Runs one timed round of a number game: tiles fall from the top, the player drags one tile onto
 * another to add their values, drags a tile out to split it in two, and drops a tile whose value
 * equals the target onto the drop target to score. onPlay shows a banner and sets state 18.
 * advanceLevel loads the level's numbers and target and moves to state 17. During 17, updateRound
 * spawns tiles and powerups, counts the score up and raises the level (state 16) when progress
 * reaches 100, or sets state 19 when the timer expires. updateGame then builds the result panel
 * and saves the stats.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.LevelData;
import com.fendevia.countastic.ScoreData;
import com.fendevia.countastic.actions.FallAction;
import com.fendevia.countastic.actions.SlideAction;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.CountdownTimer;
import com.fendevia.countastic.ui.DigitTile;
import com.fendevia.countastic.ui.NumberTile;
import com.fendevia.countastic.ui.ResultGroup;
import com.fendevia.countastic.ui.StarRating;
import com.fendevia.countastic.ui.ThreeFrameAnimation;
import com.fendevia.countastic.ui.TimedLabel;
import com.fendevia.countastic.ui.TweenActor;
import com.fendevia.countastic.ui.mascot.BlinkingOwl;
import com.fendevia.countastic.ui.mascot.CalmMascot;
import com.fendevia.countastic.ui.mascot.CharacterBase;
import com.fendevia.countastic.ui.mascot.HappyMascot;
import com.fendevia.countastic.ui.powerups.GameEventListener;
import com.fendevia.countastic.ui.powerups.Powerup;
import com.fendevia.countastic.ui.powerups.PowerupListener;
import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.math.ae;

public final  class NumberRumbleScreen
  extends RoundScreen
  implements GameEventListener, PowerupListener
{
  /**
   * Current level; show sets it to 1, and updateRound raises it by one each time levelProgress
   * reaches 100. Every LevelData lookup is keyed by it.
   */
  private int level;
  /**
   * Seconds since the mascot last spoke or a warning sound played. updateRound resets it after 15
   * s when idle, 2 s when hurried and 1.5 s when panicking.
   */
  private float voiceTimer;
  /**
   * Banner that shows the current target; advanceLevel gives it a new DigitTile for each level.
   */
  private TweenActor questionBanner;
  /**
   * The only actor that counts as a valid drop in onDragged, which compares the stage hit against
   * it by equals.
   */
  private com.badlogic.gdx.e.a.c.h dropTarget;
  /**
   * Level progress; a value of 100 or more from getScore ends the level in updateRound and makes
   * onDragged celebrate instead of smile.
   */
  private StarRating levelProgress;
  private CharacterBase mascot;
  private LevelData levelData;
  private com.badlogic.gdx.graphics.p mascotTexture;
  private com.badlogic.gdx.graphics.p mascotTexture2;
  /**
   * 0 = idle, 1 = timer low (hurry), 2 = timer critical (panic). updateRound keeps it so that each
   * mascot reaction and voice interval triggers only on a change.
   */
  private int mascotState = 0;
  /**
   * Value a dropped tile must equal. It stays 0 until advanceLevel sets it and is reset to 0 on
   * each level-up until the next advanceLevel.
   */
  private int targetNumber = 0;
  /**
   * Seconds the current frenzy has run; compared against effectDuration and reset when a new
   * frenzy starts.
   */
  private float frenzyTimer = 0.0F;
  private boolean frenzyActive = false;
  /**
   * Shared by FREEZE and FRENZY: both set it from the "spawn" upgrade, so whichever powerup
   * arrives later overwrites the other's duration.
   */
  private float effectDuration = 0.0F;
  /**
   * Mode 0 gets a 61-tick timer and the title "Kids Formula". Any other mode gets 31 ticks and
   * "Number Rumble". Score and level achievements are checked only in mode 1.
   */
  private int mode;

  public NumberRumbleScreen(Game paramGame, int mode)
  {
    super(paramGame);
    // The play counter rises on construction, so every replay through onReset, which builds a new
    // instance, counts as another play.
    paramGame.trackScreen("NumberRumble");
    paramGame.data.numberRumblePlays = (1 + paramGame.data.numberRumblePlays);
    this.mode = mode;
  }

  // Sum of the values of all number tiles currently on the board.
  private int sumTileValues()
  {
    int j = 0;
    for (int k = 0; k < this.tileLayer.u().size(); k++)
    {
      if ((this.tileLayer.u().get(k) instanceof NumberTile))
        j += ((NumberTile)this.tileLayer.u().get(k)).getValue();
    }
    return j;
  }

  private float nextPowerupInterval()
  {
    // Bounds are 5 and 7 times the current level's spawn interval; an interval of 1.5 gives 7.5
    // and 10.5. updateRound calls this again after each powerup spawn attempt.
    return com.badlogic.gdx.math.z.a(5.0F * this.levelData.getSpawnInterval(this.level), 7.0F * this.levelData.getSpawnInterval(this.level));
  }

  @Override
  public final int scoreFor(int points)
  {
    // Integer division runs left to right: points are cut to whole thousands first, then
    // multiplied. For example, 4500 points with base 10 and divisor 4 give 4 * (1 + 2) = 12 coins.
    int coins = points / 1000 * (1 + this.game.data.getMultiplierBase() / this.game.data.coinDivisor);
    // A final score below zero (penalty larger than score plus bonus) can make the product
    // negative; it is clamped to 0 so coins are never taken away.
    if (coins < 0)
      coins = 0;
    return coins;
  }

  @Override
  public final void applyPowerup(Powerup paramPowerup)
  {
    // Powerups caught outside state 17 (set by advanceLevel once play starts) are ignored
    // entirely, including the icon animation below.
    if (this.state != 17)
      return;
    switch (paramPowerup.getType())
    {
    case FAST:
      // Speed changes are skipped while frozen so the 0 speed set by FREEZE is kept until the
      // freeze ends.
      if (!this.frozen)
      {
        // An upgrade value of 0.4 gives 1 + 0.5 = 1.5. Setting speedEffectTimer to 1 arms the
        // timeout in updateRound, which ends a speed-up once that timer passes 2.5.
        this.speedFactor = (1.0F + 1.25F * this.game.data.getUpgrade("speed").getValue());
        this.speedEffectTimer = 1.0F;
        if (!Game.SoundSettings.isSoundMuted())
          this.fastSound.b();
        this.mascot.worry();
      }
      break;
    case SLOW:
      if (!this.frozen)
      {
        // An upgrade value of 2 gives 1 - 0.35 = 0.65. A slow-down has no speedFactor > 1, so
        // updateRound only clears it once the timer passes 4.0.
        this.speedFactor = (1.0F - 0.175F * this.game.data.getUpgrade("speed").getValue());
        this.speedEffectTimer = 1.0F;
        if (!Game.SoundSettings.isSoundMuted())
          this.slowSound.b();
        this.mascot.cheer();
      }
      break;
    case TIME_PLUS:
      // Both time powerups use the same "time" upgrade value, so their amounts are symmetric.
      this.timer.addTime(this.game.data.getUpgrade("time").getValue());
      if (!Game.SoundSettings.isSoundMuted())
        this.timePlusSound.b();
      this.mascot.cheer();
      break;
    case TIME_MINUS:
      this.timer.subtractTime(this.game.data.getUpgrade("time").getValue());
      if (!Game.SoundSettings.isSoundMuted())
        this.timeMinusSound.b();
      this.mascot.worry();
      break;
    case FREEZE:
      this.speedFactor = 0.0F;
      // The overlay is added only on the first freeze, so a second freeze during an active one
      // does not add it twice. frozen stays true until updateRound clears it.
      if (!this.frozen)
        this.stage.a(this.freezeOverlay);
      this.frozen = true;
      this.effectDuration = this.game.data.getUpgrade("spawn").getValue();
      // updateRound unfreezes when spawnTimer exceeds effectDuration, so zeroing it here starts
      // the freeze countdown and restarts it on a repeated freeze.
      this.spawnTimer = 0.0F;
      if (!Game.SoundSettings.isSoundMuted())
        this.freezeSound.b();
      this.mascot.cheer();
      break;
    case FRENZY:
      // As with freeze, the overlay is added once but restarted each time, and frenzyTimer is
      // zeroed so a second frenzy extends the effect instead of stacking.
      if (!this.frenzyActive)
        this.stage.a(this.frenzyOverlay);
      this.frenzyOverlay.restart();
      this.frenzyActive = true;
      this.effectDuration = this.game.data.getUpgrade("spawn").getValue();
      this.frenzyTimer = 0.0F;
      if (!Game.SoundSettings.isSoundMuted())
        this.frenzySound.b();
      this.mascot.cheer();
      break;
    default:
      break;
    }
    // A copy of the icon is built at the sum of the powerup's and its icon's p and q, and every
    // keyframe keeps that same point; only the later arguments change over the 1.1 s the tween
    // runs.
    TweenActor localTweenActor = new TweenActor("", (int)(paramPowerup.p + paramPowerup.getIcon().p), (int)(paramPowerup.q + paramPowerup.getIcon().q), 0.0F, 1.0F, 1.0F, 0);
    localTweenActor.addKeyframe(0.2F, (int)(paramPowerup.p + paramPowerup.getIcon().p), (int)(paramPowerup.q + paramPowerup.getIcon().q), 0.0F, 1.0F, 1.1F, 4);
    localTweenActor.addKeyframe(0.3F, (int)(paramPowerup.p + paramPowerup.getIcon().p), (int)(paramPowerup.q + paramPowerup.getIcon().q), 0.0F, 1.0F, 1.0F, 4);
    localTweenActor.addKeyframe(0.8F, (int)(paramPowerup.p + paramPowerup.getIcon().p), (int)(paramPowerup.q + paramPowerup.getIcon().q), 0.0F, 1.0F, 1.0F, 0);
    localTweenActor.addKeyframe(1.1F, (int)(paramPowerup.p + paramPowerup.getIcon().p), (int)(paramPowerup.q + paramPowerup.getIcon().q), 0.0F, 0.0F, 0.6F, 0);
    // The tween is flagged to go away by itself when it finishes, so nothing here keeps a
    // reference to it.
    localTweenActor.removeOnFinish = true;
    localTweenActor.t = (paramPowerup.getIcon().r / 2.0F);
    localTweenActor.u = (paramPowerup.getIcon().s / 2.0F);
    localTweenActor.restart();
    this.stage.a(localTweenActor);
    localTweenActor.a(new com.badlogic.gdx.e.a.c.h(paramPowerup.getIcon().i()));
    paramPowerup.b(true);
    if (!Game.SoundSettings.isSoundMuted())
      this.powerupSound.b();
    // The effect is centred on the powerup: p plus half of r, and q plus half of s.
    this.powerupEffect.a(paramPowerup.p + paramPowerup.r / 2.0F, paramPowerup.q + paramPowerup.s / 2.0F);
    this.powerupEffect.b();
  }

  @Override
  public final void onDragged(NumberTile paramNumberTile)
  {
    int touchX = com.badlogic.gdx.h.d.a();
    int touchY = com.badlogic.gdx.h.d.b();
    ae stagePoint = new ae();
    this.stage.a(touchX, touchY, stagePoint);
    b_2 hit = this.stage.a(stagePoint.e, stagePoint.f);
    // A drop scores only if every check passes: something was hit, the tile's value equals
    // targetNumber, the tile is not already dismissed, the hit actor is dropTarget, and play is in
    // state 17.
    if ((hit != null) && (paramNumberTile.getValue() == this.targetNumber) && (!paramNumberTile.isDismissed()) && (hit.equals(this.dropTarget)) && (this.state == 17))
    {
      // Dismissing first means later drag events for the same tile fail the isDismissed check and
      // cannot score it twice.
      paramNumberTile.dismiss();
      if (!Game.SoundSettings.isSoundMuted())
        this.collectSound.b();
      this.roundScore.collect(this.level);
      this.levelProgress.setValue(this.roundScore.getProgress());
      TimedLabel localTimedLabel = new TimedLabel(this.font, "+" + this.roundScore.getLastPoints());
      localTimedLabel.a(Game.POPUP_COLOR);
      // The earned points go to pendingScore, not score; updateRound moves them across in steps so
      // the label counts up.
      this.pendingScore += this.roundScore.getLastPoints();
      localTimedLabel.p = paramNumberTile.p;
      localTimedLabel.q = paramNumberTile.q;
      this.stage.a(localTimedLabel);
      // At 100 or more the level is complete; updateRound sees the same getScore value and
      // advances the level.
      if (this.levelProgress.getScore() < 100)
      {
        this.mascot.smile();
      }
      else
      {
        this.mascot.celebrate();
        if (!Game.SoundSettings.isSoundMuted())
          this.comboSound.b();
      }
      if (this.roundScore.isBonus())
        this.bonusEffect.b();
      else
        this.penaltyEffect.b();
    }
  }

  @Override
  public final void onClick(ButtonActor paramButtonActor)
  {
    // Button ids are compared case-insensitively; any id not matched here goes to
    // RoundScreen.onClick.
    if (paramButtonActor.m.equalsIgnoreCase("end-replay"))
    {
      // Replays count separately, and onReset builds a new screen whose constructor also counts a
      // play.
      this.game.data.replayCount = (1 + this.game.data.replayCount);
      onReset();
      return;
    }
    if (paramButtonActor.m.equalsIgnoreCase("end-menu"))
    {
      returnToMenu();
      return;
    }
    if (paramButtonActor.m.equalsIgnoreCase("shareFB"))
    {
      this.game.data.facebookShares = (1 + this.game.data.facebookShares);
      this.game.shareFacebook(this);
      return;
    }
    if (paramButtonActor.m.equalsIgnoreCase("shareTW"))
    {
      this.game.data.twitterShares = (1 + this.game.data.twitterShares);
      this.game.shareTwitter(this);
      return;
    }
    super.onClick(paramButtonActor);
  }

  @Override
  public final void handleCollision(a_2 parama_2)
  {
    // A finished SlideAction on a NumberTile costs points. Setting cautionShown also blocks the
    // level achievements 1010 to 1014 for the rest of this round.
    if ((parama_2 instanceof SlideAction))
    {
      if ((parama_2.c() instanceof NumberTile))
      {
        this.cautionShown = true;
        com.badlogic.gdx.graphics.g2d.h localh = new com.badlogic.gdx.graphics.g2d.h();
        localh.a(com.badlogic.gdx.h.e.b("caution_particle"), com.badlogic.gdx.h.e.b(""));
        // The caution particles appear 20 units right of the actor's p, at a fixed height of 20.
        localh.a(20.0F + parama_2.c().p, 20.0F);
        localh.b();
        this.cautionEffects.addEffect(localh);
        this.roundScore.penalize();
      }
      parama_2.c().b(true);
      return;
    }
    // A FallAction collision gives the same call to its actor without any penalty or effect.
    if ((parama_2 instanceof FallAction))
      parama_2.c().b(true);
  }

  @Override
  public final int getLevel()
  {
    return this.level;
  }

  @Override
  public final void onPowerupEvent(Powerup paramPowerup)
  {
    applyPowerup(paramPowerup);
  }

  @Override
  public final void onExit(NumberTile paramNumberTile)
  {
    // Splitting needs an active drag and a value of at least 2 (a 1 has no halves). It also needs
    // r() to be false, state 17, and unlocked input; otherwise the exit is ignored.
    if ((!paramNumberTile.dragging) || (paramNumberTile.getValue() < 2) || (paramNumberTile.r()) || (this.state != 17) || (this.inputLocked))
      return;
    paramNumberTile.dismiss();
    // The tile splits into the floor half and the remainder, so 7 gives 3 and 4. The three
    // branches only move the two new tiles so they stay inside the 0 to 480 span near the left
    // edge, near the right edge, or in the middle.
    if (paramNumberTile.p - paramNumberTile.s < 0.0F)
    {
      spawnTile(paramNumberTile.getValue() / 2, 0.0F, paramNumberTile.q);
      spawnTile(paramNumberTile.getValue() - paramNumberTile.getValue() / 2, paramNumberTile.p + paramNumberTile.s - 3.0F, paramNumberTile.q);
    }
    else if (paramNumberTile.p + paramNumberTile.s > 480.0F - paramNumberTile.s)
    {
      spawnTile(paramNumberTile.getValue() / 2, paramNumberTile.p - paramNumberTile.s - 7.0F, paramNumberTile.q);
      // Near the right edge the remainder is placed against 480, with an offset that depends on
      // whether it is below 9. For example, 15 gives 7 and 8, and 8 takes the first branch.
      int j = paramNumberTile.getValue() - paramNumberTile.getValue() / 2;
      if (j < 9)
        spawnTile(j, 480.0F - paramNumberTile.s - 7.0F, paramNumberTile.q);
      else
        spawnTile(j, 480.0F - paramNumberTile.r - 7.0F, paramNumberTile.q);
    }
    else
    {
      spawnTile(paramNumberTile.getValue() / 2, paramNumberTile.p - paramNumberTile.s - 7.0F, paramNumberTile.q);
      spawnTile(paramNumberTile.getValue() - paramNumberTile.getValue() / 2, paramNumberTile.p + paramNumberTile.s - 7.0F, paramNumberTile.q);
    }
    // The split count is persistent and never reset here, so achievements 1050 and 1051 are
    // checked against the lifetime total after every split.
    this.game.data.splitCount = (1 + this.game.data.splitCount);
    if (this.game.data.splitCount >= this.game.data.getAchievementTarget(1050))
      startSlice(1050);
    if (this.game.data.splitCount >= this.game.data.getAchievementTarget(1051))
      startSlice(1051);
    this.splitEffect.a(paramNumberTile.p + paramNumberTile.r / 2.0F, paramNumberTile.q + paramNumberTile.s / 2.0F);
    this.splitEffect.b();
    playHitSound();
  }

  @Override
  public final void dispose()
  {
    // Assets are unloaded before the base dispose runs. Afterwards every field that holds an actor
    // or texture is nulled so a repeated dispose passes the null checks.
    unloadAssets();
    super.dispose();
    if (this.questionBanner != null)
    {
      this.questionBanner.v();
      this.questionBanner = null;
    }
    this.dropTarget = null;
    if (this.levelProgress != null)
    {
      this.levelProgress.v();
      this.levelProgress = null;
    }
    this.levelData = null;
    this.mascot = null;
    // A round screen handed to the tutorial is disposed from there without ever being shown.
    if (this.mascotTexture != null)
      this.mascotTexture.a();
    this.mascotTexture = null;
    // mascotTexture2 is loaded only for character "c0", so for the other characters it stays null
    // and is skipped.
    if (this.mascotTexture2 != null)
    {
      this.mascotTexture2.a();
      this.mascotTexture2 = null;
    }
  }

  @Override
  public final void drawStage(float paramFloat)
  {
    // The pause button works only while input is unlocked and the state is neither 19 (set at
    // timer expiry) nor 20 (the state onBackKey leaves by restoring previousState).
    if ((!this.inputLocked) && (this.state != 20) && (this.state != 19))
      this.pauseButton.setActive(true);
    else
      this.pauseButton.setActive(false);
    super.drawStage(paramFloat);
  }

  @Override
  public final void onRelease(NumberTile paramNumberTile)
  {
    int touchX = com.badlogic.gdx.h.d.a();
    int touchY = com.badlogic.gdx.h.d.b();
    ae stagePoint = new ae();
    this.stage.a(touchX, touchY, stagePoint);
    // The hit test runs on tileLayer rather than the stage, so only a tile under the release point
    // can take part in a merge.
    b_2 hit = this.tileLayer.a(stagePoint.e, stagePoint.f);
    if ((hit != null) && ((hit instanceof NumberTile)) && (!paramNumberTile.isDismissed()) && (!((NumberTile)hit).isDismissed()) && (!((NumberTile)hit).r()))
    {
      // Merging dismisses both tiles and spawns the sum at the target tile's position. A tile
      // cannot exceed 99, so a sum of 100 or more is split into 99 and the rest; 60 + 55 = 115
      // gives 99 and 16, and the largest case, 99 + 99, gives 99 and 99.
      int total = paramNumberTile.getValue() + ((NumberTile)hit).getValue();
      paramNumberTile.dismiss();
      ((NumberTile)hit).dismiss();
      float f1 = hit.p;
      float f2 = hit.q;
      if (total < 100)
      {
        spawnTile(total, f1, f2);
      }
      else if (f1 - paramNumberTile.r < 0.0F)
      {
        spawnTile(99, 0.0F, f2);
        spawnTile(total - 99, paramNumberTile.r / 2.0F + f1, f2);
      }
      else if (paramNumberTile.r + f1 > 480.0F)
      {
        spawnTile(99, f1 - paramNumberTile.r / 2.0F, f2);
        spawnTile(total - 99, 480.0F - paramNumberTile.r, f2);
      }
      else
      {
        spawnTile(99, f1 - paramNumberTile.r / 2.0F, f2);
        spawnTile(total - 99, paramNumberTile.r / 2.0F + f1, f2);
      }
      // The effect is placed further right for totals of 10 or more, which includes every sum that
      // was split above.
      if (total < 10)
        this.mergeEffect.a(f1 + 32.0F, f2 + 32.0F);
      else
        this.mergeEffect.a(f1 + 54.0F, f2 + 32.0F);
      this.mergeEffect.b();
      playHitSound();
    }
  }

  @Override
  public final void show()
  {
    // Both texture filters are set to Linear, and the same settings are used in queueAssets so the
    // loaded textures match what was queued.
    com.badlogic.gdx.a.a.o localo = new com.badlogic.gdx.a.a.o();
    localo.f = r.Linear;
    localo.g = r.Linear;
    this.background = loadTexture(this.game.data.background + ".png", localo);
    // Character "c0" has two mascot textures and every other character has one. queueAssets and
    // unloadAssets use the same rule, so the three methods must be changed together.
    if (this.game.data.character.equalsIgnoreCase("c0"))
    {
      this.mascotTexture = loadTexture("c01.png", localo);
      this.mascotTexture2 = loadTexture("c02.png", localo);
    }
    else
    {
      this.mascotTexture = loadTexture(this.game.data.character + ".png", localo);
    }
    // The background and mascot textures are loaded before the base show runs; level data, mascot,
    // drop target and timer are built after it.
    super.show();
    this.levelData = new LevelData(this.mode);
    this.minSpeed = this.levelData.getMinSpeed(this.level);
    this.maxSpeed = this.levelData.getMaxSpeed(this.level);
    this.levelProgress = new StarRating(this.mode, this.spriteSheet);
    this.levelProgress.p = 330.0F;
    this.levelProgress.q = 680.0F;
    this.levelProgress.updateStars();
    this.buttonLayer.a(this.levelProgress);
    this.buttonLayer.n = false;
    // "c1" and "c2" get their own mascot classes; any other character id, "c0" included, gets
    // BlinkingOwl with both texture fields.
    if (this.game.data.character.equalsIgnoreCase("c1"))
      this.mascot = new CalmMascot(this.mascotTexture, 0);
    else if (this.game.data.character.equalsIgnoreCase("c2"))
      this.mascot = new HappyMascot(this.mascotTexture);
    else
      this.mascot = new BlinkingOwl(this.mascotTexture, this.mascotTexture2);
    this.mascot.p = 161.0F;
    this.mascot.q = -28.0F;
    this.mascot.n = false;
    this.mascot.idle();
    this.mascot.startAnimation();
    this.stage.a(this.mascot);
    // The drop target is a region of the sprite sheet (x 185, y 156, 161 by 191) placed at the
    // stage origin.
    ac localac = new ac(this.spriteSheet, 185, 156, 161, 191);
    this.dropTarget = new com.badlogic.gdx.e.a.c.h(localac);
    this.dropTarget.n = true;
    this.dropTarget.p = 0.0F;
    this.dropTarget.q = 0.0F;
    this.stage.a(this.dropTarget);
    // The level is set before nextPowerupInterval and the min/max number lookups below, which read
    // the level-1 values.
    this.level = 1;
    this.powerupInterval = nextPowerupInterval();
    // The banner grows and settles in place over 0.6 s, then moves to (20, 75) at full size by 1.2
    // s.
    this.questionBanner = new TweenActor("soal", 180, 425, 0.0F, 0.0F, 2.0F, 0);
    this.questionBanner.addKeyframe(0.2F, 180, 425, 0.0F, 1.0F, 2.2F, 0);
    this.questionBanner.addKeyframe(0.4F, 180, 425, 0.0F, 1.0F, 1.8F, 0);
    this.questionBanner.addKeyframe(0.6F, 180, 425, 0.0F, 1.0F, 2.0F, 0);
    this.questionBanner.addKeyframe(1.2F, 20, 75, 0.0F, 1.0F, 1.0F, 3);
    this.stage.a(this.questionBanner);
    this.minNumber = this.levelData.getMinNumber(this.level);
    this.maxNumber = this.levelData.getMaxNumber(this.level);
    // The two branches differ only in the starting count passed to CountdownTimer: 61 in mode 0,
    // 31 otherwise.
    if (this.mode == 0)
    {
      this.timer = new CountdownTimer(61, this.timerFont, this.tickSound, this.alarmSound);
      this.timer.p = 183.0F;
      this.timer.q = 755.0F;
      this.timer.n = false;
      this.stage.a(this.timer);
    }
    else
    {
      this.timer = new CountdownTimer(31, this.timerFont, this.tickSound, this.alarmSound);
      this.timer.p = 183.0F;
      this.timer.q = 755.0F;
      this.timer.n = false;
      this.stage.a(this.timer);
    }
  }

  @Override
  protected final void advanceLevel(float paramFloat)
  {
    // The level's settings are applied only after 0.9 s of accumulated time, so the level banner
    // animates first.
    this.overlayTimer = (paramFloat + this.overlayTimer);
    this.levelBanner.a(paramFloat);
    this.mascot.a(paramFloat);
    if (this.overlayTimer > 0.9F)
    {
      // Level ranges and speeds are reloaded here, so each new level's values take effect only
      // when this wait ends.
      this.minNumber = this.levelData.getMinNumber(this.level);
      this.maxNumber = this.levelData.getMaxNumber(this.level);
      this.minSpeed = this.levelData.getMinSpeed(this.level);
      this.maxSpeed = this.levelData.getMaxSpeed(this.level);
      this.questionBanner.v();
      this.targetNumber = this.levelData.getTarget(this.level);
      DigitTile localDigitTile = new DigitTile(this.targetNumber, this.spriteSheet);
      // A one-digit target is shifted right by 27, and the banner's t by 27 more, so a single
      // digit sits in the same centre as a two-digit number.
      if (this.targetNumber < 10)
      {
        localDigitTile.p = 27.0F;
        this.questionBanner.t = 62.0F;
      }
      else
      {
        localDigitTile.p = 0.0F;
        this.questionBanner.t = 35.0F;
      }
      localDigitTile.q = 0.0F;
      this.questionBanner.u = 35.0F;
      this.questionBanner.a(localDigitTile);
      // Every level after the first adds LevelData's bonus time to the running timer; level 1
      // keeps the starting 61 or 31.
      if (this.level != 1)
        this.timer.addTime(this.levelData.getBonusTime());
      this.questionBanner.restart();
      this.overlayTimer = 0.0F;
      // Resetting overlayTimer and setting state 17 is what starts play: applyPowerup, onDragged
      // and onExit all require 17.
      this.state = 17;
    }
  }

  @Override
  protected final void queueAssets()
  {
    // The base assets are queued first; the mascot files follow the same "c0" rule as show and
    // unloadAssets.
    super.queueAssets();
    com.badlogic.gdx.a.a.o localo = new com.badlogic.gdx.a.a.o();
    localo.f = r.Linear;
    localo.g = r.Linear;
    if (this.game.data.character.equalsIgnoreCase("c0"))
    {
      this.game.assets.a("c01.png", com.badlogic.gdx.graphics.p.class, localo);
      this.game.assets.a("c02.png", com.badlogic.gdx.graphics.p.class, localo);
      return;
    }
    this.game.assets.a(this.game.data.character + ".png", com.badlogic.gdx.graphics.p.class, localo);
  }

  @Override
  public final String getTitle()
  {
    // The default case returns "Number Rumble" for any mode other than 0; case 0 has no body and
    // falls through to "Kids Formula".
    switch (this.mode)
    {
    default:
      return "Number Rumble";
    case 0:
    }
    return "Kids Formula";
  }

  @Override
  protected final void updateGame(float paramFloat)
  {
    // updateRound zeroes spawnTimer at expiry, so here it measures time since the round ended. 2.4
    // s matches the last keyframe of the time-up banner.
    this.spawnTimer = (paramFloat + this.spawnTimer);
    this.timeUpBanner.a(paramFloat);
    if (this.spawnTimer > 2.4F)
    {
      // The result panel is built only while resultHolder is not yet on the stage. It is added
      // below, so this block runs once per round.
      if (!this.stage.e().contains(this.resultHolder))
      {
        this.speedFactor = 1.0F;
        // The high score is read after the play count rises and before submitScore, so the panel
        // receives the best score as it was before this round.
        this.game.data.incrementPlays(this.mode);
        int j = this.game.data.getHighScore(this.mode);
        com.badlogic.gdx.graphics.p localp1 = this.resultPanelTexture;
        com.badlogic.gdx.graphics.p localp2 = this.buttonSheet;
        com.badlogic.gdx.b.b localb1 = this.clickSound;
        com.badlogic.gdx.b.b localb2 = this.starSound;
        com.badlogic.gdx.b.b localb3 = this.highScoreSound;
        com.badlogic.gdx.b.b localb4 = this.collectSound;
        com.badlogic.gdx.graphics.g2d.a_2 localFont1 = this.startFont;
        com.badlogic.gdx.graphics.g2d.a_2 localFont2 = this.font;
        com.badlogic.gdx.graphics.p localp3 = this.counterAtlas;
        this.resultGroup = new ResultGroup(this, j, localp1, localp2, localb1, localb2, localb3, localb4, localFont1, localFont2, localp3);
        this.resultGroup.replayButton.listener = this;
        this.resultGroup.menuButton.listener = this;
        this.resultGroup.shareFacebookButton.listener = this;
        this.resultGroup.shareTwitterButton.listener = this;
        this.resultHolder.a(this.resultGroup);
        this.controlGroup.n = false;
        // The final score is the round score plus time bonus minus penalty; coins are
        // derived from it using scoreFor.
        int k = this.roundScore.getScore() + getTimeBonus() - getPenalty();
        this.game.data.submitScore(this.mode, this.level, k);
        this.game.data.totalScore = (k + this.game.data.totalScore);
        ScoreData localScoreData = this.game.data;
        int m = scoreFor(k);
        localScoreData.coins += m;
        localScoreData.totalCoinsEarned = (m + localScoreData.totalCoinsEarned);
        this.game.data.gamesPlayed = (1 + this.game.data.gamesPlayed);
        // Play time adds the timer's elapsed value, and all statistics are saved before the panel
        // goes on the stage.
        this.game.data.playTime += (float)this.timer.getElapsed();
        this.game.data.save();
        this.stage.a(this.resultHolder);
        this.game.submitResult(this.level, k, getTimeBonus(), getPenalty(), scoreFor(k), this.timer.getElapsed());
        this.game.trackScreen("ResultScreen");
        com.badlogic.gdx.graphics.g2d.h localh1 = new com.badlogic.gdx.graphics.g2d.h();
        localh1.a(com.badlogic.gdx.h.e.b("particle1"), com.badlogic.gdx.h.e.b(""));
        // The three particle effects start at (0, 800).
        localh1.a(0.0F, 800.0F);
        localh1.b();
        com.badlogic.gdx.graphics.g2d.h localh2 = new com.badlogic.gdx.graphics.g2d.h();
        localh2.a(com.badlogic.gdx.h.e.b("particle2"), com.badlogic.gdx.h.e.b(""));
        localh2.a(0.0F, 800.0F);
        localh2.b();
        com.badlogic.gdx.graphics.g2d.h localh3 = new com.badlogic.gdx.graphics.g2d.h();
        localh3.a(com.badlogic.gdx.h.e.b("particle3"), com.badlogic.gdx.h.e.b(""));
        localh3.a(0.0F, 800.0F);
        localh3.b();
        this.effects.addEffect(localh1);
        this.effects.addEffect(localh2);
        this.effects.addEffect(localh3);
        // Remaining tiles and powerups are handled once the panel is built, so nothing on the
        // board carries into the result view.
        this.tileLayer.v();
        this.powerupGroup.v();
      }
      this.effects.updateEffects(paramFloat);
      this.resultHolder.a(paramFloat);
      // Achievements are checked after the panel reports it has finished. The mode-1 score checks
      // use score, which updateRound brought level with pendingScore at expiry, not the total with
      // time bonus.
      if (this.resultGroup.consumeFinished())
      {
        if ((this.score >= this.game.data.getAchievementTarget(1000)) && (this.mode == 1))
          startSlice(1000);
        if ((this.score >= this.game.data.getAchievementTarget(1001)) && (this.mode == 1))
          startSlice(1001);
        if ((this.score >= this.game.data.getAchievementTarget(1002)) && (this.mode == 1))
          startSlice(1002);
        if ((this.score >= this.game.data.getAchievementTarget(1003)) && (this.mode == 1))
          startSlice(1003);
        if ((this.score >= this.game.data.getAchievementTarget(1004)) && (this.mode == 1))
          startSlice(1004);
        if ((this.score >= this.game.data.getAchievementTarget(1005)) && (this.mode == 1))
          startSlice(1005);
        if (this.game.data.totalScore >= this.game.data.getAchievementTarget(1040))
          startSlice(1040);
        if (this.game.data.totalScore >= this.game.data.getAchievementTarget(1041))
          startSlice(1041);
        if (this.game.data.gamesPlayed >= this.game.data.getAchievementTarget(1030))
          startSlice(1030);
        if (this.game.data.gamesPlayed >= this.game.data.getAchievementTarget(1031))
          startSlice(1031);
        if (this.game.data.gamesPlayed >= this.game.data.getAchievementTarget(1032))
          startSlice(1032);
        if (this.game.data.gamesPlayed >= this.game.data.getAchievementTarget(1033))
          startSlice(1033);
        if (this.game.data.totalCoinsEarned >= this.game.data.getAchievementTarget(1020))
          startSlice(1020);
        if (this.game.data.totalCoinsEarned >= this.game.data.getAchievementTarget(1021))
          startSlice(1021);
        if (this.game.data.totalCoinsEarned >= this.game.data.getAchievementTarget(1022))
          startSlice(1022);
        if (this.game.data.totalCoinsEarned >= this.game.data.getAchievementTarget(1023))
          startSlice(1023);
        if (this.game.data.totalCoinsEarned >= this.game.data.getAchievementTarget(1024))
          startSlice(1024);
        if (this.game.data.totalCoinsEarned >= this.game.data.getAchievementTarget(1025))
          startSlice(1025);
      }
    }
  }

  @Override
  protected final void updateRound(float paramFloat)
  {
    this.pauseButton.a(paramFloat);
    // The score helper is updated every frame, even while frozen; only its tick below stops during
    // a freeze.
    this.roundScore.update(paramFloat);
    if (!this.mergeEffect.c())
      this.mergeEffect.a(paramFloat);
    if (!this.penaltyEffect.c())
      this.penaltyEffect.a(paramFloat);
    if (!this.splitEffect.c())
      this.splitEffect.a(paramFloat);
    if (!this.powerupEffect.c())
      this.powerupEffect.a(paramFloat);
    this.cautionEffects.updateEffects(paramFloat);
    // The displayed score counts up toward the earned score in steps of 11.
    if (this.pendingScore > 0)
    {
      if (this.pendingScore >= 11)
      {
        this.pendingScore -= 11;
        this.score += 11;
      }
      else
      {
        this.score += this.pendingScore;
        this.pendingScore = 0;
      }
    }
    this.scoreLabel.a(String.valueOf(this.score));
    // The checks run in priority order: critical first, then low, then normal. Each compares with
    // mascotState so the mascot call and sound happen once per change, not every frame.
    if ((this.timer.isCritical()) && (this.mascotState != 2))
    {
      this.mascot.panic();
      this.mascotState = 2;
    }
    else if ((this.timer.isLow()) && (this.mascotState != 1) && (!this.timer.isCritical()))
    {
      this.mascot.hurry();
      this.mascotState = 1;
    }
    else if ((!this.timer.isLow()) && (this.mascotState != 0))
    {
      this.mascot.idle();
      this.mascotState = 0;
    }
    this.voiceTimer += paramFloat;
    if ((this.mascotState == 0) && (this.voiceTimer > 15.0F))
    {
      this.voiceTimer = 0.0F;
      this.mascot.talk();
      if (!Game.SoundSettings.isSoundMuted())
        this.idleSound.b();
    }
    else if ((this.mascotState == 1) && (this.voiceTimer > 2.0F))
    {
      this.voiceTimer = 0.0F;
      if (!Game.SoundSettings.isSoundMuted())
        this.hurrySound.b();
    }
    else if ((this.mascotState == 2) && (this.voiceTimer > 1.5F))
    {
      this.voiceTimer = 0.0F;
      if (!Game.SoundSettings.isSoundMuted())
        this.criticalSound.b();
    }
    // The same score thresholds are checked at the end in updateGame; here they can trigger during
    // play in mode 1.
    if ((this.score >= this.game.data.getAchievementTarget(1000)) && (this.mode == 1))
      startSlice(1000);
    if ((this.score >= this.game.data.getAchievementTarget(1001)) && (this.mode == 1))
      startSlice(1001);
    if ((this.score >= this.game.data.getAchievementTarget(1002)) && (this.mode == 1))
      startSlice(1002);
    if ((this.score >= this.game.data.getAchievementTarget(1003)) && (this.mode == 1))
      startSlice(1003);
    if ((this.score >= this.game.data.getAchievementTarget(1004)) && (this.mode == 1))
      startSlice(1004);
    if ((this.score >= this.game.data.getAchievementTarget(1005)) && (this.mode == 1))
      startSlice(1005);
    // When the timer is low the main track stops and the alternate one starts, and the reverse
    // when it is not. Volume is set to 0 instead of skipping playback when music is muted, so the
    // switch still tracks the timer.
    if (this.timer.isLow())
    {
      if (this.music.d())
        this.music.c();
      if (!this.bgmAlt.d())
      {
        if (Game.SoundSettings.isMusicMuted())
          this.bgmAlt.a(0.0F);
        else
          this.bgmAlt.a(1.0F);
        this.bgmAlt.b();
      }
    }
    else
    {
      if (this.bgmAlt.d())
        this.bgmAlt.c();
      if (!this.music.d())
      {
        if (Game.SoundSettings.isMusicMuted())
          this.music.a(0.0F);
        else
          this.music.a(1.0F);
        this.music.b();
      }
    }
    // On expiry the state becomes 19. The remaining pendingScore is added at once so the final
    // score is complete, and spawnTimer is zeroed for updateGame's 2.4 s wait.
    if (this.timer.isExpired())
    {
      if (!Game.SoundSettings.isSoundMuted())
        this.criticalSound.c();
      this.state = 19;
      this.score += this.pendingScore;
      this.pendingScore = 0;
      // The time-up text appears enlarged from 0.2 s to 2.2 s, then shrinks by 2.4 s. It is
      // flagged to go away by itself when it finishes.
      this.timeUpBanner = new TweenActor("timeup:", 90, 400, 0.0F, 1.0F, 0.5F, 0);
      this.timeUpBanner.addKeyframe(0.2F, 90, 400, 0.0F, 1.0F, 1.5F, 4);
      this.timeUpBanner.addKeyframe(2.2F, 90, 400, 0.0F, 1.0F, 1.5F, 0);
      this.timeUpBanner.addKeyframe(2.4F, 90, 400, 0.0F, 0.0F, 0.5F, 5);
      this.timeUpBanner.t = 60.0F;
      this.timeUpBanner.u = 32.0F;
      com.badlogic.gdx.e.a.c.i locali = new com.badlogic.gdx.e.a.c.i("TimeUp!", new com.badlogic.gdx.e.a.c.j(this.startFont, Game.LABEL_COLOR));
      this.timeUpBanner.a(locali);
      this.stage.a(this.timeUpBanner);
      this.timeUpBanner.removeOnFinish = true;
      this.timeUpBanner.restart();
      this.spawnTimer = 0.0F;
      if (!Game.SoundSettings.isSoundMuted())
        this.timeUpSound.b();
      if (this.bgmAlt.d())
        this.bgmAlt.c();
    }
    else
    {
      // Spawn and powerup timers keep running while frozen; only the countdown timer and the score
      // tick stop. The freeze therefore pauses the clock and ends through spawnTimer.
      this.spawnTimer = (paramFloat + this.spawnTimer);
      this.powerupTimer = (paramFloat + this.powerupTimer);
      if (!this.frozen)
      {
        this.timer.tick(paramFloat);
        this.roundScore.tick(paramFloat);
        if (this.frenzyActive)
        {
          // A frenzy spawns one tile per second until it has lasted effectDuration. The overlay is
          // then taken off, and normal spawning resumes next frame.
          this.frenzyTimer = (paramFloat + this.frenzyTimer);
          if (this.frenzyTimer > this.effectDuration)
          {
            this.frenzyActive = false;
            this.stage.b(this.frenzyOverlay);
            this.frenzyTimer = 0.0F;
          }
          else if (this.spawnTimer > 1.0F)
          {
            spawnTile(com.badlogic.gdx.math.z.a(this.minNumber, this.maxNumber), com.badlogic.gdx.math.z.a(415), 800.0F);
            this.spawnTimer -= 1.0F;
          }
        }
        else if ((this.spawnTimer > 1.2F) && (sumTileValues() < this.targetNumber))
        {
          spawnTile(com.badlogic.gdx.math.z.a(this.minNumber, this.maxNumber), com.badlogic.gdx.math.z.a(415), 800.0F);
          // Subtracting the interval instead of zeroing keeps any extra time. With 1.3 s elapsed,
          // 0.1 s carries into the next wait.
          this.spawnTimer -= 1.2F;
        }
        else if (this.spawnTimer > this.levelData.getSpawnInterval(this.level))
        {
          spawnTile(com.badlogic.gdx.math.z.a(this.minNumber, this.maxNumber), com.badlogic.gdx.math.z.a(415), 800.0F);
          this.spawnTimer -= this.levelData.getSpawnInterval(this.level);
        }
        if (this.powerupTimer > this.powerupInterval)
        {
          float f = com.badlogic.gdx.math.z.a(415);
          Powerup localPowerup = Powerup.create();
          // Powerup.create can return null. The timer is still reduced and a new interval drawn,
          // so a null result skips that slot rather than retrying every frame.
          if (localPowerup != null)
          {
            localPowerup.setStartX(f);
            a_2 locala_2 = new FallAction(com.badlogic.gdx.math.z.a(this.levelData.getMinSpeed(this.level), this.levelData.getMaxSpeed(this.level)), this);
            locala_2.a(this);
            localPowerup.a(locala_2);
            localPowerup.gameListener = this;
            localPowerup.powerupListener = this;
            this.powerupGroup.a(localPowerup);
          }
          this.powerupTimer -= this.powerupInterval;
          this.powerupInterval = nextPowerupInterval();
        }
        // A speedEffectTimer of 1 or more means a speed powerup is active. A speed-up ends after
        // 1.5 s (past 2.5) and a slow-down after 3 s (past 4.0), both back to 1.0.
        if (this.speedEffectTimer >= 1.0F)
        {
          this.speedEffectTimer = (paramFloat + this.speedEffectTimer);
          if ((this.speedEffectTimer > 2.5F) && (this.speedFactor > 1.0F))
          {
            this.speedEffectTimer = 0.0F;
            this.speedFactor = 1.0F;
          }
          else if (this.speedEffectTimer > 4.0F)
          {
            this.speedEffectTimer = 0.0F;
            this.speedFactor = 1.0F;
          }
        }
      }
      else if ((this.frozen) && (this.spawnTimer > this.effectDuration))
      {
        this.frozen = false;
        this.stage.b(this.freezeOverlay);
        this.speedFactor = 1.0F;
      }
      // Level-up clears targetNumber so no drop can match until advanceLevel sets the next target.
      // It resets progress and sets state 16, and the mode-1 level achievements apply only if no
      // caution penalty happened this round.
      if (this.levelProgress.getScore() >= 100)
      {
        this.targetNumber = 0;
        this.level = (1 + this.level);
        this.levelProgress.reset();
        this.state = 16;
        if ((this.level >= this.game.data.getAchievementTarget(1010)) && (this.mode == 1) && (!this.cautionShown))
          startSlice(1010);
        if ((this.level >= this.game.data.getAchievementTarget(1011)) && (this.mode == 1) && (!this.cautionShown))
          startSlice(1011);
        if ((this.level >= this.game.data.getAchievementTarget(1012)) && (this.mode == 1) && (!this.cautionShown))
          startSlice(1012);
        if ((this.level >= this.game.data.getAchievementTarget(1013)) && (this.mode == 1) && (!this.cautionShown))
          startSlice(1013);
        if ((this.level >= this.game.data.getAchievementTarget(1014)) && (this.mode == 1) && (!this.cautionShown))
          startSlice(1014);
      }
    }
    // The base update runs every frame regardless of which branch ran above.
    updateBase(paramFloat);
  }

  @Override
  protected final void onBackKey()
  {
    // Any state other than 19, 20 or 21 pauses the game on the back key; state 20 restores the
    // state saved before the pause.
    if ((this.state != 20) && (this.state != 19) && (this.state != 21))
    {
      pauseGame();
    }
    else if (this.state == 20)
    {
      // Leaving the pause re-enables the control, tile and powerup groups and restores the state
      // that was saved in previousState. States 19 and 21 ignore the back key.
      this.stage.b(this.pauseOverlay);
      this.controlGroup.n = true;
      this.tileLayer.n = true;
      this.powerupGroup.n = true;
      this.state = this.previousState;
    }
  }

  @Override
  protected final void unloadAssets()
  {
    super.unloadAssets();
    // Each file is unloaded only if the asset manager reports it loaded, so a call before show or
    // a repeated call does nothing for those files.
    if (this.game.data.character.equalsIgnoreCase("c0"))
    {
      if (this.game.assets.b("c01.png", com.badlogic.gdx.graphics.p.class))
        this.game.assets.a("c01.png");
      if (this.game.assets.b("c02.png", com.badlogic.gdx.graphics.p.class))
        this.game.assets.a("c02.png");
      return;
    }
    if (this.game.assets.b(this.game.data.character + ".png", com.badlogic.gdx.graphics.p.class))
    {
      this.game.assets.a(this.game.data.character + ".png");
      return;
    }
  }

  @Override
  protected final void onPlay()
  {
    // Level 1 shows a "Start" banner that drops in by 0.9 s. Later levels show "Level N" in the
    // timer font with the level-up sound and a shorter path. Both use the same sprite region (0,
    // 156, 184 by 225) at scale 2.
    if (this.level == 1)
    {
      this.overlayGroup.v();
      this.levelBanner = new TweenActor("levelstart", 50, 800, 0.0F, 1.0F, 1.0F, 0);
      this.levelBanner.addKeyframe(0.5F, 50, 800, 0.0F, 1.0F, 1.0F, 0);
      this.levelBanner.addKeyframe(0.9F, 50, 220, 0.0F, 1.0F, 1.0F, 4);
      this.levelBanner.addKeyframe(1.9F, 50, 220, 0.0F, 1.0F, 1.0F, 5);
      this.levelBanner.addKeyframe(2.2F, 50, 800, 0.0F, 1.0F, 1.0F, 5);
      ac localac = new ac(this.spriteSheet, 0, 156, 184, 225);
      com.badlogic.gdx.e.a.c.h localh = new com.badlogic.gdx.e.a.c.h(localac);
      localh.n = false;
      localh.p = 0.0F;
      localh.q = 0.0F;
      localh.v = 2.0F;
      localh.w = 2.0F;
      this.levelBanner.a(localh);
      com.badlogic.gdx.e.a.c.i locali = new com.badlogic.gdx.e.a.c.i("Start", new com.badlogic.gdx.e.a.c.j(this.startFont, Game.LABEL_COLOR));
      locali.p = 100.0F;
      locali.q = 340.0F;
      this.levelBanner.a(locali);
      this.overlayGroup.a(this.levelBanner);
      // The banner is flagged to go away by itself when it finishes; advanceLevel still updates it
      // through levelBanner each frame.
      this.levelBanner.removeOnFinish = true;
      this.levelBanner.restart();
    }
    else
    {
      this.overlayGroup.v();
      this.levelBanner.v();
      this.levelBanner = new TweenActor("levelup", 50, 800, 0.0F, 1.0F, 1.0F, 0, this.levelUpSound);
      this.levelBanner.addKeyframe(0.5F, 50, 220, 0.0F, 1.0F, 1.0F, 4);
      this.levelBanner.addKeyframe(1.2F, 50, 220, 0.0F, 1.0F, 1.0F, 5);
      this.levelBanner.addKeyframe(1.7F, 50, 800, 0.0F, 1.0F, 1.0F, 5);
      ac localac = new ac(this.spriteSheet, 0, 156, 184, 225);
      com.badlogic.gdx.e.a.c.h localh = new com.badlogic.gdx.e.a.c.h(localac);
      localh.n = false;
      localh.p = 0.0F;
      localh.q = 0.0F;
      localh.v = 2.0F;
      localh.w = 2.0F;
      this.levelBanner.a(localh);
      com.badlogic.gdx.e.a.c.i locali = new com.badlogic.gdx.e.a.c.i("Level " + this.level, new com.badlogic.gdx.e.a.c.j(this.timerFont, Game.LABEL_COLOR));
      locali.p = 150.0F;
      locali.q = 340.0F;
      this.levelBanner.a(locali);
      this.overlayGroup.a(this.levelBanner);
      this.levelBanner.removeOnFinish = true;
      this.levelBanner.restart();
    }
    // Both branches end in state 18.
    this.state = 18;
  }

  @Override
  protected final void onReset()
  {
    // Both music tracks are stopped before the new screen is built, so nothing from this round
    // keeps playing.
    if (this.music.d())
      this.music.c();
    if (this.bgmAlt.d())
      this.bgmAlt.c();
    // A replay builds a new NumberRumbleScreen in the same mode, behind a GameScreen with a
    // three-frame transition. The new instance starts again from level 1 with a full timer.
    this.game.a(new GameScreen(this.game, new ThreeFrameAnimation(this.transitionTexture), new NumberRumbleScreen(this.game, this.mode)));
  }
}
