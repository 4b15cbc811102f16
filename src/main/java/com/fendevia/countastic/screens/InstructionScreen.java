/*
 * Runs a scripted tutorial round on top of RoundScreen. show builds the actors and sets
 * targetValue to 3, onPlay spawns tiles 1 and 4 and plays a greeting, and updateRound then shows
 * hints on a timer. The player merges 1 and 4 into 5 in onRelease, splits the 5 into 2 and 3 in
 * onExit, and drags the 3 onto highlightActor in onDragged. Each of those handlers advances the
 * tutorial only the first time: it sets its flag and resets stateTime to zero, so updateRound's
 * else-if chain picks the next hint from the flags and counts its delay from that event.
 * previousScreen decides where leaving the tutorial goes and which event names logEvent receives.
 */
package com.fendevia.countastic.screens;

import com.fendevia.countastic.Game;
import com.fendevia.countastic.ui.ButtonActor;
import com.fendevia.countastic.ui.CounterActor;
import com.fendevia.countastic.ui.CountdownTimer;
import com.fendevia.countastic.ui.DigitTile;
import com.fendevia.countastic.ui.FlipCard;
import com.fendevia.countastic.ui.NumberTile;
import com.fendevia.countastic.ui.StarRating;
import com.fendevia.countastic.ui.ThreeFrameAnimation;
import com.fendevia.countastic.ui.TimedLabel;
import com.fendevia.countastic.ui.TweenActor;
import com.badlogic.gdx.a.a.o;
import com.badlogic.gdx.e.a.a_2;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;
import com.badlogic.gdx.math.ae;

public final class InstructionScreen extends RoundScreen {
    
    /**
     * Bubble whose stage calls follow each tutorial step. It is created in show, so show must run
     * before onPlay calls startStageOne on it.
     */
    private CounterActor tutorialBubble;
    /**
     * Drop target: onDragged counts a delivery only when the stage hit test under the touch
     * returns this exact actor.
     */
    private com.badlogic.gdx.e.a.c.h highlightActor;
    /**
     * Starts at 0 and is set from roundScore.getProgress() after each delivery.
     */
    private StarRating counterDisplay;
    /**
     * Kept so the closing branch of updateRound can set its n and o to false when the final panel
     * appears; dispose clears it.
     */
    private ButtonActor skipButton;
    /**
     * Holds the current hint; each step calls v() on it before adding its new label and hand
     * tween.
     */
    private f instructionPanel;
    /**
     * Holds the opening greeting. onPlay adds it to the stage, and the first timed hint in
     * updateRound passes it to stage.b and calls v() on it.
     */
    private f greetingsPanel;
    /**
     * Tween built in show that holds the DigitTile for targetValue; dispose calls v() on it.
     */
    private TweenActor questionAnimation;
    
    /**
     * Value that must be dragged onto highlightActor. show sets it to 3, which is the larger half
     * that onExit yields when it splits 5.
     */
    private int targetValue = 0;
    /**
     * Drives the bubble: 0 at start, 1 after 8 seconds, 2 after the first merge, 3 with the split
     * hint, 4 after the first delivery, and 5 from 2.5 seconds after that.
     */
    private int stepIndex = 0;
    /**
     * Set by the first merge in onRelease and never cleared, so later merges no longer change the
     * tutorial state.
     */
    private boolean firstMergeDone = false;
    /**
     * Set by the first split in onExit, not by a merge.
     */
    private boolean secondMergeDone = false;
    /**
     * Set by the first delivery in onDragged; together with the two flags above it selects the
     * closing branch of updateRound.
     */
    private boolean finalPanelShown = false;
    /**
     * True once the split hint is shown. onExit refuses to split before that, and drawStage only
     * then calls setActive(true) on the pause button.
     */
    private boolean hintActive = false;
    
    /**
     * Screen to return to. When it is null, skip, menu and back lead to OptionsScreen, and the
     * logged event names change.
     */
    private BaseScreen previousScreen = null;
    /**
     * Merge position from onRelease, truncated to int, used to place the split hint's label, bar
     * and hand relative to the new tile.
     */
    private int tileX;
    private int tileY;
    
    @Override
    protected final void onPlay() {
        // tileLayer.n stays false during the greeting; the first timed hint in updateRound sets it
        // back to true at ten seconds.
        this.tileLayer.n = false;
        // The two starting tiles sum to 5, and 5 is the value the split step needs in order to
        // produce the target 3.
        this.spawnTile(1, 100.0F, 800.0F);
        this.spawnTile(4, 300.0F, 800.0F);
        
        this.stage.a(this.greetingsPanel);
        
        // The third argument moves from 800 to 260 by 0.5 s, holds until 7.0 s and returns to 800
        // at 7.5 s.
        TweenActor scrollTween = new TweenActor("greetingsBG",50,800,0.0f,1.0f,2.1f,0);
        scrollTween.addKeyframe(0.5f,50,260,0.0f,1.0f,2.1f,4);
        scrollTween.addKeyframe(7.0f,50,260,0.0f,1.0f,2.1f,5);
        scrollTween.addKeyframe(7.5f,50,800,0.0f,1.0f,2.1f,5);
        
        ac scrollbox = new ac(this.greetingsSheet,0,0,185,225);
        com.badlogic.gdx.e.a.c.h scrollPanel = new com.badlogic.gdx.e.a.c.h(scrollbox);
        scrollPanel.n = false;
        scrollPanel.p = 0.0f;
        scrollPanel.q = 0.0f;
        scrollTween.a(scrollPanel);
        
        scrollbox = new ac(this.greetingsSheet,0,250,131,6);
        com.badlogic.gdx.e.a.c.h scrollBar = new com.badlogic.gdx.e.a.c.h(scrollbox);
        scrollBar.p = 21.0f;
        scrollBar.q = 105.0f;
        scrollTween.a(scrollBar);
        scrollTween.removeOnFinish = true;
        this.greetingsPanel.a(scrollTween);
        
        // The fifth argument rises from 0 to 1 between 0.5 and 1.0 s, after the panel has arrived,
        // and falls back between 6.5 and 7.0 s, before the panel leaves at 7.5 s. It is then held
        // at 0 until 9.0 s.
        TweenActor textTween = new TweenActor("greetings1",180,140,0.0f,0.0f,1.0f,0);
        textTween.addKeyframe(0.5f,180,140,0.0f,0.0f,1.0f,0);
        textTween.addKeyframe(1.0f,180,140,0.0f,1.0f,1.0f,0);
        textTween.addKeyframe(6.5f,180,140,0.0f,1.0f,1.0f,0);
        textTween.addKeyframe(7.0f,180,140,0.0f,0.0f,1.0f,0);
        textTween.addKeyframe(9.0f,180,140,0.0f,0.0f,1.0f,0);
        
        String tutorialA = this.game.getString("tutorial1");
        String tutorialB = this.game.getString("tutorial2");
        String tutorialC = this.game.getString("tutorial3");
        com.badlogic.gdx.e.a.c.i instructionLabel = new com.badlogic.gdx.e.a.c.i("",new com.badlogic.gdx.e.a.c.j(this.font,Game.textColor));
        instructionLabel.p = -105.0f;
        instructionLabel.q = 150.0f;
        instructionLabel.r = 320.0f;
        instructionLabel.s = 400.0f;
        instructionLabel.a(9, 8);
        instructionLabel.i();
        instructionLabel.a(tutorialA + "\n\n" + tutorialB + "\n\n\n" + tutorialC);
        textTween.a(instructionLabel);
        
        textTween.setLoop(false);
        textTween.removeOnFinish = true;
        this.greetingsPanel.a(textTween);

        // Both tweens are restarted together so their keyframe times share one starting point.
        scrollTween.restart();
        textTween.restart();
        
        this.tutorialBubble.startStageOne();
        // State 17 with stateTime at zero begins the timed steps in updateRound.
        this.state = 17;
    }
    
    @Override
    public final void onClick(ButtonActor source) {
        // skip, next and menu all leave the tutorial. With previousScreen set, the transition goes
        // back to that same screen object; otherwise it goes to a new OptionsScreen.
        if(source.m.equalsIgnoreCase("skip") || source.m.equalsIgnoreCase("next") || source.m.equalsIgnoreCase("menu")) {
            this.game.platform.flush();
            if(this.music.d()) {
                this.music.c();
            }            
            if(this.previousScreen != null) {
                this.game.a(new GameScreen(this.game,new ThreeFrameAnimation(transitionTexture),this.previousScreen));
            } else {
                this.game.a(new GameScreen(this.game,new ThreeFrameAnimation(transitionTexture),new OptionsScreen(this.game)));
            }
        } else if(source.m.equalsIgnoreCase("replay")) {
            // replay rebuilds the whole screen through onReset instead of rewinding the tutorial
            // state.
            this.onReset();
        } else {
            super.onClick(source);
        }
        
        // Logging runs after the screen switch above. next leaves the screen but logs nothing, and
        // only the events logged without a previousScreen carry the session time, cast to int.
        if(source.m.equalsIgnoreCase("skip")) {
            if(this.previousScreen != null) {
                this.game.logEvent("SkipTutorialAwal",0);
            } else {
                this.game.logEvent("SkipTutorial",(int) this.game.platform.sessionTime);
            }
        } else if(source.m.equalsIgnoreCase("menu")) {
            if(this.previousScreen != null) {
                this.game.logEvent("FinishTutorialAwal",0);
            } else {
                this.game.logEvent("FinishTutorial",(int) this.game.platform.sessionTime);
            }
        }
    }
    
    @Override
    protected final void onReset() {
        if(this.music.d()) {
            this.music.c();
        }
        
        // The fresh InstructionScreen keeps previousScreen, so a replayed tutorial returns to the
        // same place and logs the same event names.
        this.game.a(new GameScreen(this.game,new ThreeFrameAnimation(transitionTexture),new InstructionScreen(this.game,this.previousScreen)));
    }
    
    @Override
    public final void onFlipped(FlipCard obj) {}
    
    @Override
    public final String getTitle() {
        return "Instruction";
    }
    
    @Override
    public final void onRelease(NumberTile item) {
        // The touch point is converted through stage.a into coord and hit-tested against tileLayer
        // only, so only a tile can be found here.
        int coordX = com.badlogic.gdx.h.d.a();
        int coordY = com.badlogic.gdx.h.d.b();
        ae coord = new ae();
        this.stage.a(coordX, coordY, coord);
        b_2 hit = this.tileLayer.a(coord.e, coord.f);
        if(hit != null && hit instanceof NumberTile) {
            // Neither tile may already be marked by dismiss(), and the tile underneath must not be in
            // the middle of its own drag.
            if(!item.isDismissed() && !((NumberTile)hit).isDismissed() && !((NumberTile)hit).dragging) {
                int firstValue = item.getValue();
                int secondValue = ((NumberTile)hit).getValue();
                // The new tile carries the sum (e.g. 1 and 4 give 5) and is spawned at the hit
                // tile's p and q.
                int result = secondValue + firstValue;
                float px = hit.p;
                float py = hit.q;
                item.dismiss();
                ((NumberTile)hit).dismiss();
                this.spawnTile(result, px, py);
                // A result of 10 or more places the effect at +54 instead of +32 on the first
                // coordinate; the tutorial sum 5 uses +32.
                if(result < 10) {
                    this.mergeEffect.a(px + 32.0f, py + 32.0f);
                } else {
                    this.mergeEffect.a(px + 54.0f, py + 32.0f);
                }
                this.mergeEffect.b();
                this.playHitSound();
                // Only the first merge advances the tutorial; zeroing stateTime makes the split
                // hint in updateRound appear 5 seconds later.
                if(!this.firstMergeDone) {
                    this.state = 17;
                    this.firstMergeDone = true;
                    this.stateTime = 0.0f;
                    this.overlayAlpha = 1.0f;
                    this.tileLayer.n = false;
                    this.instructionPanel.v();
                    // The merge position is kept so the split hint in updateRound can be placed
                    // next to the new tile.
                    this.tileX = (int)px;
                    this.tileY = (int)py;
                    
                    com.badlogic.gdx.e.a.c.i instructionLabel = new com.badlogic.gdx.e.a.c.i("",new com.badlogic.gdx.e.a.c.j(this.font,Game.textColor));
                    instructionLabel.p = 10.0f;
                    instructionLabel.q = 620.0f;
                    instructionLabel.r = 460.0f;
                    instructionLabel.s = 55.0f;
                    instructionLabel.i();
                    instructionLabel.a(18,16);
                    instructionLabel.a(this.game.getString("tutorial5"));
                    this.instructionPanel.a(instructionLabel);
                    
                    this.tutorialBubble.startNextStage();
                    this.stepIndex = 2;
                }
            }
        }
    }
    
    @Override
    public final void onDragged(NumberTile item) {
        int coordX = com.badlogic.gdx.h.d.a();
        int coordY = com.badlogic.gdx.h.d.b();
        ae coord = new ae();
        // keep the touch point and the tile inside the play area
        if(coordX < 20) {
            coordX = 20;
        } else if(coordX > 460) {
            coordX = 460;
        }
        if(item.q < 40.0f) {
            item.q = 40.0f;
        } else if(item.q > 700.0f) {
            item.q = 700.0f;
        }
        this.stage.a(coordX, coordY, coord);
        // Unlike onRelease, this hit-tests the whole stage, so it can return highlightActor, which
        // show adds to the stage rather than to tileLayer.
        b_2 hit = this.stage.a(coord.e, coord.f);
        // Only a tile whose value equals targetValue, not marked by dismiss(), and that lies under
        // the touch on highlightActor itself counts as a delivery.
        if(hit != null && item.getValue() == this.targetValue && !item.isDismissed() && hit.equals(this.highlightActor)) {
            item.dismiss();
            if(!Game.SoundSettings.isSoundMuted()) {
                this.collectSound.b();
            }
            // The value from getLastPoints after collect(1) is used both for the floating label
            // text and for pendingScore.
            this.roundScore.collect(1);
            this.counterDisplay.setValue(this.roundScore.getProgress());
            TimedLabel scoreLabel = new TimedLabel(this.font, "+" + this.roundScore.getLastPoints());
            // The points go into pendingScore, and updateRound counts them into the shown score
            // over time.
            this.pendingScore += this.roundScore.getLastPoints();
            scoreLabel.p = item.p;
            scoreLabel.q = item.q;
            this.stage.a(scoreLabel);
            this.penaltyEffect.b();
            // Only the first delivery moves the tutorial on. Zeroing stateTime times the stepIndex
            // 5 call at 2.5 s and the closing panel at 5 s after this drop.
            if(!this.finalPanelShown) {
                this.state = 17;
                this.stateTime = 0.0f;
                this.overlayAlpha = 1.0f;
                this.finalPanelShown = true;
                this.tileLayer.n = true;
                this.instructionPanel.v();
                
                com.badlogic.gdx.e.a.c.i instructionLabel = new com.badlogic.gdx.e.a.c.i("",new com.badlogic.gdx.e.a.c.j(this.font,Game.textColor));
                instructionLabel.p = 10.0f;
                instructionLabel.q = 620.0f;
                instructionLabel.r = 460.0f;
                instructionLabel.s = 55.0f;
                instructionLabel.i();
                instructionLabel.a(18,8);
                instructionLabel.a(this.game.getString("tutorial7"));
                this.instructionPanel.a(instructionLabel);
                
                this.tutorialBubble.startNextStage();
                this.stepIndex = 4;
            }
        }
    }
    
    @Override
    public final void handleCollision(a_2 event) {}
    
    @Override
    protected final void updateGame(float delta) {
        super.updateBase(delta);
        
        this.stateTime += delta;
        if(this.stateTime > 1.5f) {
            this.buttonLayer.n = true;
        }
    }
    
    @Override
    protected final void updateRound(float delta) {
        this.pauseButton.a(delta);
        this.roundScore.update(delta);
        if(!this.mergeEffect.c()) {
            this.mergeEffect.a(delta);
        }
        if(!this.penaltyEffect.c()) {
            this.penaltyEffect.a(delta);
        }
        if(!this.splitEffect.c()) {
            this.splitEffect.a(delta);
        }
        
        // count the displayed score up towards the pending amount
        if(this.pendingScore > 0) {
            // Moves at most 129 points from pendingScore into score per update, so a
            // large award counts up over several frames; e.g. pendingScore 300 shows +129, +129,
            // then the remaining 42.
            if(this.pendingScore >= 129) {
                this.pendingScore -= 129;
                this.score += 129;
            } else {
                this.score += this.pendingScore;
                this.pendingScore -= this.pendingScore;
            }
        }
        
        this.scoreLabel.a("" + this.score);
        
        // Whenever music.d() is false the music is started again, with an argument of 0 when music
        // is muted and 1 otherwise, so muting changes the argument rather than skipping the call.
        if(!this.music.d()) {
            if(Game.SoundSettings.isMusicMuted()) {
                this.music.a(0.0f);
            } else {
                this.music.a(1.0f);
            }
            this.music.b();
        }
        
        this.stateTime += delta;
        this.timer.tick(delta);
        
        // stepIndex 0 becomes 1 eight seconds after onPlay, after the greeting text has faded at
        // 7.0 s; stepIndex 4 becomes 5 two and a half seconds after the first delivery.
        if(this.stepIndex == 0 && this.stateTime > 8.0f) {
            this.tutorialBubble.startStageTwo();
            this.stepIndex = 1;
        } else if(this.stepIndex == 4 && this.stateTime > 2.5f) {
            this.tutorialBubble.startStageTwoCount();
            this.stepIndex = 5;
        }
        
        // The four branches are told apart by the three flags, so at most one runs per call. Each
        // adds its label and tweens; the first three set state 18 and the last sets 19. This first
        // branch follows the greeting: ten seconds after onPlay it swaps greetingsPanel for
        // instructionPanel.
        if(this.stateTime > 10.0f && !this.firstMergeDone) {
            this.stage.a(this.instructionPanel);
            this.stage.b(this.greetingsPanel);
            this.greetingsPanel.v();
            
            com.badlogic.gdx.e.a.c.i instructionLabel = new com.badlogic.gdx.e.a.c.i("",new com.badlogic.gdx.e.a.c.j(this.font,Game.textColor));
            instructionLabel.p = 10.0f;
            instructionLabel.q = 640.0f;
            instructionLabel.r = 460.0f;
            instructionLabel.s = 55.0f;
            instructionLabel.i();
            instructionLabel.a(3,8);
            instructionLabel.a(this.game.getString("tutorial10"));
            this.instructionPanel.a(instructionLabel);
            
            // The second argument goes from 133 to 329, about 30 past the spawn points 100 and 300
            // of the two tiles. The third lifts from 470 to 507 and back, and the fifth rises to 1
            // at 1.3 s and falls to 0 at 4.6 s. The loop then idles until 6.0 s.
            TweenActor swipeTween = new TweenActor("hand",133,470,0.0f,0.0f,1.0f,0);
            swipeTween.addKeyframe(1.0f,133,470,0.0f,0.0f,1.0f,0);
            swipeTween.addKeyframe(1.3f,133,470,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(1.8f,133,507,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(2.3f,133,507,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(3.3f,329,507,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(3.8f,329,507,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(4.3f,329,470,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(4.6f,329,470,0.0f,0.0f,1.0f,0);
            swipeTween.addKeyframe(6.0f,329,470,0.0f,0.0f,1.0f,0);
            swipeTween.setLoop(true);
            swipeTween.n = false;
            ac fingerbox = new ac(this.spriteSheet,640,60,48,77);
            com.badlogic.gdx.e.a.c.h finger = new com.badlogic.gdx.e.a.c.h(fingerbox);
            finger.n = false;
            swipeTween.a(finger);
            this.instructionPanel.a(swipeTween);
            swipeTween.restart();
            
            this.tileLayer.n = true;
            this.tutorialBubble.startStageThree();
            
            this.state = 18;
        } else if(this.stateTime > 5.0f && this.firstMergeDone && !this.secondMergeDone) {
            this.hintActive = true;
            this.instructionPanel.v();
            this.instructionPanel.p = 0.0f;
            this.instructionPanel.q = 0.0f;
            
            com.badlogic.gdx.e.a.c.i instructionLabel = new com.badlogic.gdx.e.a.c.i("",new com.badlogic.gdx.e.a.c.j(this.font,Game.textColor));
            instructionLabel.p = 10.0f;
            instructionLabel.q = this.tileY - 60;
            instructionLabel.r = 460.0f;
            instructionLabel.s = 55.0f;
            instructionLabel.i();
            instructionLabel.a(20,8);
            instructionLabel.a(this.game.getString("tutorial6"));
            this.instructionPanel.a(instructionLabel);
            
            ac panelbox = new ac(this.spriteSheet,0,500,92,3);
            com.badlogic.gdx.e.a.c.h panelBar = new com.badlogic.gdx.e.a.c.h(panelbox);
            panelBar.p = tileX - 14;
            panelBar.q = tileY - 120;
            this.instructionPanel.a(panelBar);
            
            TweenActor swipeTween = new TweenActor("hand",tileX - 14,tileY - 227,0.0f,0.0f,1.0f,0);
            swipeTween.addKeyframe(1.0f,tileX - 14,tileY - 227,0.0f,0.0f,1.0f,0);
            swipeTween.addKeyframe(1.3f,tileX - 14,tileY - 227,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(1.8f,tileX - 14,tileY - 197,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(2.3f,tileX - 14,tileY - 197,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(3.3f,tileX + 78,tileY - 197,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(3.8f,tileX + 78,tileY - 197,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(4.3f,tileX + 78,tileY - 227,0.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(4.6f,tileX + 78,tileY - 227,0.0f,0.0f,1.0f,0);
            swipeTween.addKeyframe(6.0f,tileX + 78,tileY - 227,0.0f,0.0f,1.0f,0);
            swipeTween.setLoop(true);
            ac fingerbox = new ac(this.spriteSheet,640,60,48,77);
            com.badlogic.gdx.e.a.c.h finger = new com.badlogic.gdx.e.a.c.h(fingerbox);
            swipeTween.a(finger);
            this.instructionPanel.a(swipeTween);
            swipeTween.restart();
            
            this.tileLayer.n = true;
            this.tutorialBubble.startStageThree();
            this.stepIndex = 3;
            
            this.state = 18;
        } else if(this.stateTime > 1.0f && this.firstMergeDone && this.secondMergeDone && !this.finalPanelShown) {
            this.tileLayer.n = true;
            this.stage.a(this.instructionPanel);
            
            com.badlogic.gdx.e.a.c.i instructionLabel = new com.badlogic.gdx.e.a.c.i("",new com.badlogic.gdx.e.a.c.j(this.font,Game.textColor));
            instructionLabel.p = 10.0f;
            instructionLabel.q = 300.0f;
            instructionLabel.r = 460.0f;
            instructionLabel.s = 55.0f;
            instructionLabel.i();
            instructionLabel.a(3,8);
            instructionLabel.a(this.game.getString("tutorial4"));
            this.instructionPanel.a(instructionLabel);
            
            TweenActor swipeTween = new TweenActor("hand",187,217,90.0f,1.0f,1.0f,0);
            swipeTween.addKeyframe(0.8f,158,190,90.0f,1.0f,1.0f,2);
            swipeTween.addKeyframe(1.6f,187,217,90.0f,1.0f,1.0f,3);
            swipeTween.setLoop(true);
            ac fingerbox = new ac(this.spriteSheet,640,60,48,77);
            com.badlogic.gdx.e.a.c.h finger = new com.badlogic.gdx.e.a.c.h(fingerbox);
            swipeTween.a(finger);
            this.instructionPanel.a(swipeTween);
            swipeTween.restart();
            
            this.tutorialBubble.startStageOne();
            
            this.state = 18;
        } else if(this.stateTime > 5.0f && this.firstMergeDone && this.secondMergeDone && this.finalPanelShown) {
            this.instructionPanel.v();
            TweenActor scrollTween = new TweenActor("greetingsBG",50,800,0.0f,1.0f,1.0f,0);
            scrollTween.addKeyframe(0.5f,50,260,0.0f,1.0f,1.0f,4);
            scrollTween.setLoop(false);
                        
            // photoContainer groups the panel and the bar so one tween moves both. The text tween
            // is also added inside scrollTween, so it moves with it.
            f photoContainer = new f();
            photoContainer.v = 2.1f;
            photoContainer.w = 2.1f;
            
            ac scrollbox = new ac(this.greetingsSheet,0,0,185,225);
            com.badlogic.gdx.e.a.c.h scrollPanel = new com.badlogic.gdx.e.a.c.h(scrollbox);
            scrollPanel.n = false;
            photoContainer.a(scrollPanel);
            
            scrollbox = new ac(this.greetingsSheet,0,250,131,6);
            com.badlogic.gdx.e.a.c.h scrollBar = new com.badlogic.gdx.e.a.c.h(scrollbox);
            scrollBar.p = 21.0f;
            scrollBar.q = 105.0f;
            photoContainer.a(scrollBar);
            
            scrollTween.a(photoContainer);
            
            TweenActor textTween = new TweenActor("greetings1",0,0,0.0f,0.0f,1.0f,0);
            textTween.addKeyframe(0.5f,0,0,0.0f,0.0f,1.0f,0);
            textTween.addKeyframe(1.0f,0,0,0.0f,1.0f,1.0f,0);

            com.badlogic.gdx.e.a.c.i instructionLabel = new com.badlogic.gdx.e.a.c.i("",new com.badlogic.gdx.e.a.c.j(this.font,Game.textColor));
            instructionLabel.p = 30.0f;
            instructionLabel.q = 110.0f;
            instructionLabel.r = 320.0f;
            instructionLabel.s = 340.0f;
            instructionLabel.i();
            instructionLabel.a(10,8);
            instructionLabel.a(this.game.getString("tutorial8") + "\n\n" + this.game.getString("tutorial9"));
            textTween.a(instructionLabel);
            scrollTween.a(textTween);
            
            scrollTween.restart();
            textTween.restart();
            
            this.stage.a(scrollTween);
            this.tileLayer.n = false;
            this.state = 19;
            this.stateTime = 0;
            this.buttonLayer.n = false;
            // The button layer is untouchable until updateGame turns it on once 1.5 seconds
            // have passed in the next state.
            this.buttonLayer.q = 90.0f;           
            // buttonLayer, holding the replay and menu buttons from show, is added to scrollTween
            // alongside the panel, while skipButton has its n and o set to false.
            scrollTween.a(this.buttonLayer);
            this.skipButton.n = false;
            this.skipButton.o = false;
            this.tutorialBubble.startStageTwo();
        }
        super.updateBase(delta);
    }
    
    @Override
    protected final void advanceLevel(final float delta) {
        // Does no level work: it zeroes overlayAlpha, steps the pause button and runs updateBase.
        this.overlayAlpha = 0.0f;
        this.pauseButton.a(delta);
        super.updateBase(delta);
    }
    
    @Override
    protected final void onBackKey() {
        if(this.music.d()) {
            this.music.c();
        }
        // With previousScreen set, back always goes to a new ModeSelectScreen, not to
        // previousScreen itself. It disposes previousScreen first unless that is a MainMenuScreen
        // or ModeSelectScreen. Without one, back goes to OptionsScreen, as skip does.
        if(this.previousScreen != null) {
            if(!(this.previousScreen instanceof MainMenuScreen) && !(this.previousScreen instanceof ModeSelectScreen)) {
                this.previousScreen.dispose();
                this.previousScreen = null;
            }
            this.game.a(new GameScreen(this.game, new ThreeFrameAnimation(this.transitionTexture), new ModeSelectScreen(this.game)));
        } else {
            this.game.a(new GameScreen(this.game,new ThreeFrameAnimation(transitionTexture),new OptionsScreen(this.game)));
        }
    }
    
    @Override
    public final void drawStage(final float delta) {
        // hintActive is only set inside a branch that requires firstMergeDone, so the button is
        // active exactly when the screen is not frozen and the split hint has been shown.
        if(!this.frozen && this.firstMergeDone) {
            if(this.hintActive) {
                this.pauseButton.setActive(true);
            } else {
                this.pauseButton.setActive(false);
            }
        } else {
            this.pauseButton.setActive(false);
        }
        
        super.drawStage(delta);
    }
    
    @Override
    public final void dispose() {
        // Assets are unloaded before the parent disposes. The null checks let fields already
        // cleared be skipped, and previousScreen is only dropped here, not disposed.
        this.unloadAssets();
        super.dispose();
        if(this.instructionPanel != null) {
            this.instructionPanel.v();
            this.instructionPanel = null;
        }
        if(this.questionAnimation != null) {
            this.questionAnimation.v();
            this.questionAnimation = null;
        }
        if(this.greetingsPanel != null) {
            this.greetingsPanel.v();
            this.greetingsPanel = null;
        }
        this.highlightActor = null;
        this.skipButton = null;
        this.previousScreen = null;
    }
    
    @Override
    protected final void unloadAssets() {
        super.unloadAssets();
        
        // The texture is unloaded only when the asset manager reports it, so without it only the
        // parent's unloading happens.
        if(this.game.assets.b("pattern_instruction.png",p.class)) {
            this.game.assets.a("pattern_instruction.png");
        }
    }
    
    @Override
    protected final void queueAssets() {
        // Queues the background with r.Linear in both f and g, the same parameters show passes to
        // loadTexture.
        o instrParams = new o();
        instrParams.f = r.Linear;
        instrParams.g = r.Linear;
        this.game.assets.a("pattern_instruction.png",p.class,instrParams);
    }
    
    @Override
	public final void show() {
		o instructionParams = new o();
		instructionParams.f = r.Linear;
		instructionParams.g = r.Linear;
		this.background = this.loadTexture("pattern_instruction.png", instructionParams);
		
		super.show();
        
        this.counterDisplay = new StarRating(0, this.spriteSheet);
        this.counterDisplay.p = 330.0f;
        this.counterDisplay.q = 680.0f;
        this.counterDisplay.updateStars();
        this.stage.a(this.counterDisplay);
        
        // highlightActor goes straight onto the stage, not tileLayer, so the stage-wide hit test
        // in onDragged can return it.
        ac silhouettebox = new ac(this.spriteSheet,185,156,161,191);
        this.highlightActor = new com.badlogic.gdx.e.a.c.h(silhouettebox);
        this.highlightActor.n = true;
        this.highlightActor.p = 0.0f;
        this.highlightActor.q = 0.0f;
        this.stage.a(this.highlightActor);
        
        this.tutorialBubble = new CounterActor(this.counterAtlas, null, null);
        this.tutorialBubble.p = 181.0f;
        this.tutorialBubble.q = -28.0f;
        this.stage.a(this.tutorialBubble);
        
        ac buttonbox = new ac(this.buttonSheet, 0, 61, 89, 61);
        this.skipButton = new ButtonActor("skip", buttonbox, this.clickSound);
        this.skipButton.p = 381.0f;
        this.skipButton.q = 10.0f;
        this.skipButton.listener = this;
        this.stage.a(this.skipButton);
        
        buttonbox = new ac(this.buttonSheet, 0, 183, 89, 61);
        ButtonActor replayButton = new ButtonActor("replay", buttonbox, this.clickSound);
        replayButton.p = 210.0f;
        replayButton.q = -50.0f;
        replayButton.listener = this;
        // replay and menu go into buttonLayer, which the closing step of updateRound adds to its
        // tween; skip stays directly on the stage.
        this.buttonLayer.a(replayButton);
        buttonbox = new ac(this.buttonSheet, 0, 61, 89, 61);
        ButtonActor backButton = new ButtonActor("menu", buttonbox, this.clickSound);
        backButton.p = 80.0f;
        backButton.q = -50.0f;
        backButton.listener = this;
        this.buttonLayer.a(backButton);
        
        this.overlayGroup.o = false;
        this.questionAnimation = new TweenActor("soal", 20, 75, 0.0f, 1.0f, 1.0f, 0);
        this.questionAnimation.addKeyframe(0.4f, 20, 75, 0.0f, 1.0f, 1.2f, 0);
        this.questionAnimation.addKeyframe(0.6f, 20, 75, 0.0f, 1.0f, 0.8f, 0);
        this.questionAnimation.addKeyframe(0.8f, 20, 75, 0.0f, 1.0f, 1.0f, 0);
        this.stage.a(this.questionAnimation);
        
        this.targetValue = 3;
        DigitTile tile = new DigitTile(this.targetValue, this.spriteSheet);
        // With targetValue 3 the first branch runs; a two-digit value would set tile.p to 0 and
        // the tween's t to 35 instead.
        if(this.targetValue < 10) {
            tile.p = 27.0f;
            this.questionAnimation.t = 62.0f;
        } else {
            tile.p = 0.0f;
            this.questionAnimation.t = 35.0f;
        }
        tile.q = 0.0f;
        this.questionAnimation.u = 35.0f;
        this.questionAnimation.a(tile);
        
        this.timer = new CountdownTimer(60, this.timerFont, this.tickSound, this.alarmSound);
        this.timer.p = 183.0f;
        this.timer.q = 755.0f;
        this.timer.n = false;
        this.stage.a(this.timer);
        
        // Both panels are created here but only reach the stage later, through onPlay and
        // updateRound.
        this.instructionPanel = new f("instruction");
        this.instructionPanel.n = false;
        this.greetingsPanel = new f("greetings");
        this.greetingsPanel.n = false;
        
        this.minSpeed = 30;
        this.maxSpeed = 30;        
	}
    
    @Override
    public final int scoreFor(int value) {
        return 0;
    }
    
    /**
     * Stores prevScreen for later navigation and logs TutorialScreenAwal. The one-argument
     * constructor below leaves previousScreen null and logs TutorialScreen.
     */
    public InstructionScreen(final Game game, BaseScreen prevScreen) {
        super(game);
        
        this.previousScreen = prevScreen;
        
        game.logEvent("TutorialScreenAwal");
    }
    
    public InstructionScreen(final Game game) {
        super(game);
        
        this.previousScreen = null;
        
        game.logEvent("TutorialScreen");
    }
    
    @Override
    public final int getLevel() {
        return 0;
    }
    
    @Override
    public final void onExit(NumberTile item) {
        // A split needs a value of at least 2, so a 1 never splits. It is also refused while
        // frozen and before the split hint has set hintActive.
        if(item.getValue() >= 2 && !item.r() && !this.frozen && this.firstMergeDone && this.hintActive) {
            this.splitEffect.a(item.p + item.r / 2.0f, item.q + item.s / 2.0f);
            this.splitEffect.b();
            this.playHitSound();
            item.dismiss();
            // split the tile into two halves placed beside it, kept within the screen edges
            if(item.p - item.s < 0.0f) {
                this.spawnTile(item.getValue() / 2, 0.0f, item.q);
                this.spawnTile(item.getValue() - item.getValue() / 2, item.p + item.s, item.q);
            } else if(item.p + item.s > 480.0f - item.s) {
                this.spawnTile(item.getValue() / 2, item.p - item.s, item.q);
                int rVal = item.getValue() - item.getValue() / 2;
                if(rVal < 9) {
                    this.spawnTile(rVal, 480.0f - item.s, item.q);
                } else {
                    this.spawnTile(rVal, 480.0f - item.r, item.q);
                }
            } else {
                this.spawnTile(item.getValue() / 2, item.p - item.s, item.q);
                this.spawnTile(item.getValue() - item.getValue() / 2, item.p + item.s, item.q);
            }
                        
            // Only the first split moves the tutorial on: the tile layer is turned off and the
            // instruction panel is cleared until updateRound shows the next hint.
            if(!this.secondMergeDone) {
                this.state = 17;
                this.secondMergeDone = true;
                this.stateTime = 0.0f;
                this.overlayAlpha = 1.0f;
                this.tileLayer.n = false;
                this.stage.b(this.instructionPanel);
                this.instructionPanel.v();
                
                this.tutorialBubble.startNextStage();
            }
        }
    }
    
}
