/*
 * Plays the end-of-round result screen as a state machine run by successive a(delta) calls. The
 * constructor copies level, score, time bonus and penalty from the ShareSource and builds every
 * label, button and animated row. Each later call advances phase through 0, 1, 2, 4, 3, 5, 6, 7,
 * 8: a 1.4-second wait, counting up the level and score labels, folding the bonus into the score,
 * taking the penalty out, showing the banana count, an optional high-score badge and owl, and a
 * short pause. Counting steps advance once per call rather than per second, so their speed follows
 * the call rate. The owner attaches listeners to the public buttons and polls consumeFinished.
 */
package com.fendevia.countastic.ui;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.ShareSource;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.utils.ag;

public final class ResultGroup extends com.badlogic.gdx.e.a.f {
    /**
     * None of the four buttons gets a listener here; ButtonActor only schedules a click when
     * listener is non-null, so the owner must assign one.
     */
    public ButtonActor shareFacebookButton;
    public ButtonActor shareTwitterButton;
    public ButtonActor menuButton;
    public ButtonActor replayButton;

    private int startCount;
    /**
     * Grows by the bonus in phase 4 and shrinks by the penalty in phase 3, so after those phases
     * it equals the value passed to scoreFor for bananaCount.
     */
    private int score;
    private int penaltyCount;
    // The counter that is reset and increased in different stages.
    private int counter = 0;
    /**
     * Both bonusCount and penaltyCount are used up to 0 as they are moved into score.
     */
    private int bonusCount;
    private int threshold;
    private int bananaCount;
    /**
     * Runs through 0, 1, 2, 4, 3, 5, 6, 7, 8, and finally 9 once consumeFinished has reported
     * completion.
     */
    private int phase;
    /**
     * Seconds counted within the current phase; phases 3 and 4 also use the value 0 to mean their
     * setup has not run yet.
     */
    private float elapsed;

    private TweenActor sceneGroup;
    private TweenActor menuRow;
    private TweenActor replayRow;
    private TweenActor highscoreRow;
    private TweenActor bonusRow;
    private TweenActor penaltyRow;
    private TweenActor bananaRow;
    private TweenActor clingRow1;
    private TweenActor clingRow2;
    private TweenActor owlRow;
    private com.badlogic.gdx.e.a.c.i startLabel;
    private com.badlogic.gdx.e.a.c.i scoreLabel;
    private com.badlogic.gdx.e.a.c.i bonusLabel;
    private com.badlogic.gdx.e.a.c.i penaltyLabel;
    private com.badlogic.gdx.e.a.c.i bananaLabel;
    private b tickSound;
    private b winSound;
    private b endSound;
    private CounterActor owlActor;

    /**
     * Only the overlay and sceneGroup become direct children here; menuRow, replayRow, the cling
     * rows, highscoreRow and owlRow are added later by a() as the phases reach them.
     */
    public ResultGroup(ShareSource scores, int threshold, com.badlogic.gdx.graphics.p bgAtlas,
                com.badlogic.gdx.graphics.p uiAtlas,
                b clickSound, b tickSound, b winSound, b endSound,
                com.badlogic.gdx.graphics.g2d.a_2 scoreFont,
                com.badlogic.gdx.graphics.g2d.a_2 buttonFont,
                com.badlogic.gdx.graphics.p owlAtlas)
    {
        this.startCount = scores.getLevel();
        this.score = scores.getScore();
        this.bonusCount = scores.getTimeBonus();
        this.penaltyCount = scores.getPenalty();
        // Uses the final total up front. Example: score 5000, bonus 300, penalty 100 gives
        // scoreFor(5200), the same value score reaches after phases 4 and 3.
        this.bananaCount = scores.scoreFor(score+bonusCount-penaltyCount);
        this.threshold = threshold;
        this.phase = 0;
        this.tickSound = tickSound;
        this.winSound = winSound;
        this.endSound = endSound;

        // Background overlay stretched over the whole screen
        ac overlayBg = new ac(bgAtlas, 480, 0, 26, 40);
        com.badlogic.gdx.e.a.c.h overlayImg
                = new com.badlogic.gdx.e.a.c.h(overlayBg);

        overlayImg.n = true;
        overlayImg.p = -50;
        overlayImg.q = 0;
        overlayImg.r = 540;
        overlayImg.s = 860;
        overlayImg.a(ag.stretch);
        a(overlayImg);

        // Slide board down into view
        sceneGroup = new TweenActor("bg", 0, 800, 0, 0, 1, 0);
        sceneGroup.addKeyframe(0.7f, 0, 71, 0, 1, 1, 3);
        sceneGroup.addKeyframe(0.8f, 0, 71, 0, 1, 1, 0);
        sceneGroup.removeOnFinish = false;
        a(sceneGroup);

        
        ac board = new ac(bgAtlas, 0, 0, 480, 700);
        com.badlogic.gdx.e.a.c.h bgImg = new com.badlogic.gdx.e.a.c.h(board);
        bgImg.n = true;
        bgImg.p = 0;
        bgImg.q = 10;
        sceneGroup.a(bgImg);

        // Share buttons
        ac fbRegion = new ac(bgAtlas, 248, 700, 83, 87);
        shareFacebookButton = new ButtonActor("shareFB", fbRegion, clickSound);
        shareFacebookButton.p = 30;
        shareFacebookButton.q = -5;
        sceneGroup.a(shareFacebookButton);

        ac twitterRegion = new ac(bgAtlas, 0, 884, 84, 86);
        shareTwitterButton = new ButtonActor("shareTW", twitterRegion, clickSound);
        shareTwitterButton.p = 125;
        shareTwitterButton.q = -5;
        sceneGroup.a(shareTwitterButton);

        startLabel = new com.badlogic.gdx.e.a.c.i("0",
                new com.badlogic.gdx.e.a.c.j(scoreFont, Game.LABEL_COLOR));
        // A level of 10 or more starts 30 units further left than a single-digit level.
        if (startCount < 10) {
            startLabel.p = 85;
        } else {
            startLabel.p = 55;
        }
        startLabel.q = 463;
        sceneGroup.a(startLabel);

        scoreLabel = new com.badlogic.gdx.e.a.c.i("0",
                new com.badlogic.gdx.e.a.c.j(scoreFont, scoreFont.b()));
        // Right-align at x = 443
        scoreLabel.p = 443 - scoreLabel.f();
        scoreLabel.q = 463;
        sceneGroup.a(scoreLabel);

        // Built once from the constructor argument and never updated, unlike the other labels.
        com.badlogic.gdx.e.a.c.i thresholdLabel =
                new com.badlogic.gdx.e.a.c.i("" + threshold,
                        new com.badlogic.gdx.e.a.c.j(buttonFont, buttonFont.b()));
        thresholdLabel.p = 440 - thresholdLabel.f();
        thresholdLabel.q = 445;
        sceneGroup.a(thresholdLabel);

        bonusRow = new TweenActor("bonus", 430, 427, 0, 0, 0.6f, 0);
        bonusRow.addKeyframe(1.0f, 430, 427, 0, 0, 0.6f, 0);
        bonusRow.addKeyframe(1.5f, 430, 427, 0, 1, 0.6f, 0);
        sceneGroup.a(bonusRow);

        bonusLabel = new com.badlogic.gdx.e.a.c.i("",
                new com.badlogic.gdx.e.a.c.j(scoreFont, com.badlogic.gdx.graphics.b.b));
        bonusRow.a(bonusLabel);

        penaltyRow = new TweenActor("penalty", 430, 377, 0, 0, 0.6f, 0);
        penaltyRow.addKeyframe(1.0f, 430, 377, 0, 0, 0.6f, 0);
        penaltyRow.addKeyframe(1.5f, 430, 377, 0, 1, 0.6f, 0);
        sceneGroup.a(penaltyRow);

        penaltyLabel = new com.badlogic.gdx.e.a.c.i("",
                new com.badlogic.gdx.e.a.c.j(scoreFont, com.badlogic.gdx.graphics.b.b));
        penaltyRow.a(penaltyLabel);

        bananaRow = new TweenActor("banana", 300, 177, 0, 0, 1, 0);
        bananaRow.addKeyframe(0.5f, 300, 177, 0, 1, 1, 0);
        sceneGroup.a(bananaRow);

        bananaLabel = new com.badlogic.gdx.e.a.c.i("",
                new com.badlogic.gdx.e.a.c.j(scoreFont, com.badlogic.gdx.graphics.b.b));
        bananaRow.a(bananaLabel);

        // Menu and replay buttons
        menuRow = new TweenActor("btn1", 360, 10, 0, 0, 1, 0);
        menuRow.addKeyframe(0.5f, 360, 10, 0, 1, 1, 4);
        menuRow.t = 53;
        menuRow.u = 30;
        ac menuRegion = new ac(uiAtlas, 89, 0, 107, 61);
        menuButton = new ButtonActor("end-menu", menuRegion, clickSound);
        menuButton.p = 0;
        menuButton.q = 0;
        menuRow.a(menuButton);
        
        replayRow = new TweenActor("btn2", 232, 10, 0, 0, 1, 0);
        replayRow.addKeyframe(0.5f, 232, 10, 0, 0, 1, 0);
        replayRow.addKeyframe(1f, 232, 10, 0, 1, 1, 4);
        menuRow.t = 53;
        menuRow.u = 30;
        ac replayRegion = new ac(uiAtlas, 89, 61, 107, 61);
        replayButton = new ButtonActor("end-replay", replayRegion, clickSound);
        replayButton.p = 0;
        replayButton.q = 0;
        replayRow.a(replayButton);

        // New high score badge, added later
        highscoreRow = new TweenActor("newhighscr", 223, 65, 0, 0, 3, 0);
        highscoreRow.addKeyframe(0.3f, 223, 65, 0, 1, 0.8f, 4);
        highscoreRow.removeOnFinish = false;
        highscoreRow.t = 120;
        highscoreRow.u = 90;
        ac highscoreRegion = new ac(bgAtlas, 0, 700, 248, 184);
        com.badlogic.gdx.e.a.c.h highscoreImg
                = new com.badlogic.gdx.e.a.c.h(highscoreRegion);
        highscoreRow.a(highscoreImg);

        // Looping cling sprites
        clingRow1 = new TweenActor("cling1", 70, 220, 30, 1, 0, 0);
        clingRow1.addKeyframe(0.2f, 70, 220, 0, 1, 0.6f, 0);
        clingRow1.addKeyframe(0.8f, 70, 220, -60, 0.3f, 1, 0);
        clingRow1.setLoop(true);
        ac clingRegion = new ac(bgAtlas, 84, 884, 43, 54);
        com.badlogic.gdx.e.a.c.h clingImg1
                = new com.badlogic.gdx.e.a.c.h(clingRegion);
        clingRow1.a(clingImg1);
        clingRow1.t = 21;
        clingRow1.u = 27;

        clingRow2 = new TweenActor("cling2", 140, 240, 15, 1, 0, 0);
        clingRow2.addKeyframe(0.3f, 140, 240, -15, 1, 0.6f, 0);
        clingRow2.addKeyframe(0.9f, 140, 240, -75, 0.3f, 1, 0);
        clingRow2.setLoop(true);
        com.badlogic.gdx.e.a.c.h clingImg2
                = new com.badlogic.gdx.e.a.c.h(
                new ac(bgAtlas, 84, 884, 43, 54));
        clingRow2.a(clingImg2);
        clingRow2.t = 21;
        clingRow2.u = 27;

        // Owl row
        owlRow = new TweenActor("owl", 630, -80, 40, 1, 0.85f, 0);
        owlRow.addKeyframe(2.0f, 630, -80, 40, 1, 0.85f, 0);
        owlRow.addKeyframe(2.2f, 465, 50, 40, 1, 0.85f, 4);
        owlRow.addKeyframe(9.0f, 465, 50, 40, 1, 0.85f, 0);
        owlRow.addKeyframe(9.2f, 630, -80, 40, 1, 0.85f, 5);
        owlRow.addKeyframe(15.0f, 630, -80, 40, 1, 0.85f, 5);
        owlRow.setLoop(true);
        owlActor = new CounterActor(owlAtlas, null, null);
        owlRow.a(owlActor);
        
        // Only sceneGroup is restarted now; every other row is restarted at the moment a phase
        // adds or reveals it.
        sceneGroup.restart();
    }

    @Override
    public void a(float delta) {
        if (phase == 0) {
            elapsed += delta;
            // After 1.4 seconds the menu and replay rows are added and restarted, and counter is
            // cleared for the level count.
            if (elapsed > 1.4) {
                a(menuRow);
                a(replayRow);
                menuRow.restart();
                replayRow.restart();
                phase = 1;
                elapsed = 0;
                counter = 0;
            }
        }
        else if (phase == 1) {
            // Adds one per call, with a tick each time; a level of 12 takes 12 calls, and the next
            // call moves on to phase 2.
            if (counter < startCount) {
                counter++;
                startLabel.a("" + counter);
                if (!Game.SoundSettings.isSoundMuted()) {
                    tickSound.b();
                }
            }
            else {
                counter = 0;
                phase = 2;
            }
        }
        else if (phase == 2) {
            if (counter < score) {
                // Steps are one eightieth of the remaining gap but at least 371. Example: score
                // 10000 gives 125, raised to 371, so 27 steps reach 10017, which is clamped to
                // 10000; for a score of 100000 the first step is 1250.
                int increment = (score - counter)/80;
                counter += (increment < 371) ? 371 : increment;
                if (counter > score) {
                    counter = score; // clamp
                }
                scoreLabel.a("" + counter);
                // The label is repositioned after each text change because its f() value changes
                // with the digits shown.
                scoreLabel.p = 443 - scoreLabel.f();
                if (!Game.SoundSettings.isSoundMuted()) {
                    tickSound.b();
                }
            }
            else {
                counter = 0;
                // Phase 4 runs before phase 3, so the bonus is added before the penalty is taken
                // out.
                phase = 4;
                elapsed = 0;
            }
        }
        // phase 4 - bonus to score
        else if (phase == 4) {
            // With elapsed at 0 the label is filled and bonusRow restarted once; adding delta
            // keeps this branch from running again, and counting starts after 2 more seconds.
            if (elapsed == 0) {
                bonusLabel.a("" + bonusCount);
                bonusLabel.p = 0 - bonusLabel.f();
                bonusRow.restart();
                elapsed += delta;
            }
            else if (elapsed > 2) {
                // Move the bonus into the score step by step
                if (bonusCount > 0) {
                    // Steps are one eightieth of what remains, but at least 33 or the whole rest
                    // if less. Example: bonus 100 drops 67, 34, 1, 0 over four calls; bonus 8000
                    // starts with a step of 100.
                    int decrement = bonusCount / 80;
                    if (decrement < 33) {
                        decrement = (bonusCount >= 33) ? 33 : bonusCount;
                    }
                    bonusCount -= decrement;
                    score += decrement;
                    bonusLabel.a("" + bonusCount);
                    bonusLabel.p = 0 - bonusLabel.f();
                    scoreLabel.a("" + score);
                    scoreLabel.p = 443 - scoreLabel.f();
                    if (!Game.SoundSettings.isSoundMuted()) {
                        tickSound.b();
                    }
                }
                else {
                    phase = 3;
                    elapsed = 0;
                }
            }
            else {
                elapsed += delta;
            }
        }
        // phase 3 - penalty from score
        else if (phase == 3) {
            // Same setup-then-wait pattern as the bonus phase, with the label shown with a minus
            // sign.
            if (elapsed == 0) {
                penaltyLabel.a("-" + penaltyCount);
                penaltyLabel.p = 0 - penaltyLabel.f();
                penaltyRow.restart();
                elapsed += delta;
            }
            else if (elapsed > 2) {
                // Take the penalty out of the score step by step
                if (penaltyCount > 0) {
                    // Same step rule as the bonus. Example: penalty 50 gives 50/80 = 0, so 33 is
                    // taken, then the remaining 17.
                    int decrement = penaltyCount / 80;
                    if (decrement < 33) {
                        decrement = (penaltyCount >= 33) ? 33 : penaltyCount;
                    }
                    penaltyCount -= decrement;
                    // Score can go below zero if the penalty exceeds score plus bonus; the owl
                    // check in phase 6 depends on this sign.
                    score -= decrement;
                    penaltyLabel.a("-" + penaltyCount);
                    penaltyLabel.p = 0 - penaltyLabel.f();
                    scoreLabel.a("" + score);
                    scoreLabel.p = 443 - scoreLabel.f();
                    if (!Game.SoundSettings.isSoundMuted()) {
                        tickSound.b();
                    }
                }
                else {
                    // Shows 0 without the minus sign once the penalty is used up.
                    penaltyLabel.a("0");
                    penaltyLabel.p = 0 - penaltyLabel.f();
                    phase = 5;
                    elapsed = 0;
                }
            }
            else {
                elapsed += delta;
            }
        }
        else if (phase == 5) {
            elapsed += delta;
            // After 1 second the banana row and both cling rows start, the banana count computed
            // in the constructor is shown, and the end sound plays.
            if (elapsed > 1) {
                bananaRow.restart();
                a(clingRow1);
                clingRow1.restart();
                a(clingRow2);
                clingRow2.restart();
                // Show number of bananas
                bananaLabel.a("" + bananaCount);

                if (!Game.SoundSettings.isSoundMuted()) {
                    endSound.b();
                }
                phase = 6;
                elapsed = 0;
            }
        }
        else if (phase == 6) {
            elapsed += delta;
            // The badge and win sound need a final score strictly above threshold; both branches
            // then go to phase 7, and the owl starts only when the score is above zero.
            if (elapsed > 1.5 && score > threshold) {
                a(highscoreRow);
                highscoreRow.restart();
                if (!Game.SoundSettings.isSoundMuted()) {
                    winSound.b();
                }
                // Start owl finale
                phase = 7;
                elapsed = 0;
                if (score > 0) {
                    a(owlRow);
                    owlRow.restart();
                    owlActor.playFinale();
                }
            }
            else if (elapsed > 1.5) {
                phase = 7;
                elapsed = 0;
                if (score > 0) {
                    a(owlRow);
                    owlRow.restart();
                    owlActor.playFinale();
                }
            }
        }
        else if (phase == 7) {
            // Short pause before the result is finished
            elapsed += delta;
            // After half a second phase 8 is reached, and later calls change nothing until
            // consumeFinished is called.
            if (elapsed > 0.5) {
                phase = 8;
            }
        }

        // Runs on every call, whatever the phase, including after completion.
        super.a(delta);
    }

    /**
     * Returns true only on the first call after phase 8 is reached, then moves to phase 9 so later
     * calls return false.
     */
    public boolean consumeFinished() {
        if (phase == 8) {
            phase = 9;
            return true;
        }
        else {
            return false;
        }
    }
}
