/*
 * Builds an achievement popup from nested TweenActors. The root holds a stretched pin image, a
 * paper group with two images and the title and description labels, and a banana group. The root's
 * only keyframe, at 2.8 s, repeats its start values, so with removeOnFinish set it acts as a
 * 2.8-second timer. The paper's second value runs 800, 320 at 0.3 s, 320 at 2.3 s and 900 at 2.7
 * s, and the banana's third runs 280 to 860 between 2.3 s and 2.7 s.
 */
package com.fendevia.countastic.ui;

import com.fendevia.countastic.Achievement;
import com.fendevia.countastic.Game;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.e.a.c.i;
import com.badlogic.gdx.e.a.c.j;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.utils.ag;

public  final class AchievementSplash
extends TweenActor {

	public AchievementSplash(Achievement achievement, p texture,
			a_2 titleFont, a_2 descriptionFont) {
		super("achvSplash",0,0,0,1,1,0);
		addKeyframe(2.8f,0,0,0,1,1,0);
		removeOnFinish = true;
		ac pin = new ac(texture,336,0,24,40);
		h pinImage = new h(pin);
		pinImage.n = true;
		pinImage.p = -25;
		pinImage.q = -30;
		pinImage.r = 540;
		pinImage.s = 860;		
		pinImage.a(ag.stretch);
		a(pinImage);


		TweenActor paper = new TweenActor("tweenPaper",0,800,0,1,1,0);
		paper.addKeyframe(0.3f,0,320,0,1,1,4);
		paper.addKeyframe(2.3f,0,320,0,1,1,5);
		paper.addKeyframe(2.7f,0,900,0,1,1,5);
		a(paper);

		ac paperTop = new ac(texture,0,0,185,225);
		h paperTopImage = new h(paperTop);
		paperTopImage.v = 1.6f;
		paperTopImage.w = 1.5f;
		paperTopImage.p = 100.0f;
		paper.a(paperTopImage);
		ac paperBottom = new ac(texture,185,0,151,95);
		h paperBottomImage = new h(paperBottom);
		paperBottomImage.p = 100.0f;
		paperBottomImage.q = 241.0f;
		paper.a(paperBottomImage);

		titleFont.a(0.9f);
		i text = new i(achievement.getTitle(), new j(titleFont, Game.primaryColor));
		text.a(3, 1);
		// Both branches give the title r 210 and p 140. Only when text.f() exceeds 210 is i()
		// called and q raised from 168 to 208.
		if(text.f() > 210) {
			text.r = 210.0f;
			text.i();
			text.p = 140;
			text.q = 208;
		} else {
			text.r = 210.0f;
			text.p = 140;
			text.q = 168;
		}
		paper.a(text);

		i description = new i(achievement.getDescription(), new j(descriptionFont,Game.secondaryColor));
		description.r = 220.0f;
		description.i();
		description.a(10, 8);
		description.p = 135;
		description.q = 120;
		paper.a(description);

		TweenActor banana = new TweenActor("bananaBd",270,280,0,0,2,0);
		banana.addKeyframe(0.6f,270,280,0,0,2,0);
		banana.addKeyframe(1f,270,280,0,1,1,4);		
		banana.addKeyframe(2.3f,270,280,0,1,1,4);
		banana.addKeyframe(2.7f,270,860,0,1,1,5);		
		banana.t = 47.0f;
		banana.u = 65;
		a(banana);

		ac bananaImage = new ac(texture,185,95,96,132);
		h bananaFly = new h(bananaImage);	
		bananaFly.p = 0;
		bananaFly.q = 0;		
		banana.a(bananaFly);	

		// All three timelines restart together once every child is attached.
		paper.restart();
		banana.restart();
		restart();
	}
}
