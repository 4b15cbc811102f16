/*
 * Shows a score on five star images, each covering a 20-point band in 5-point steps. addScore,
 * subtractScore and setValue all change the score and then call updateStars. The score has no
 * bounds and can drop below 0.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.c.h;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.utils.a;

public final class StarRating
extends f {
	private a stars;
	private ac regionOneFifth;
	private ac regionFourFifths;
	private ac regionThreeFifths;
	private ac regionTwoFifths;
	private ac regionEmpty;

	private int score = 0;
	private int decayAmount = 100;
	private int mode;
	
	

	public StarRating(int mode, p textureSheet) {
		super();
		n = false;
		this.mode = mode;
					
		ac panel = new ac(textureSheet,0,381,149,119);
		a(new h(panel));

		regionOneFifth = new ac(textureSheet,240,128,40,28);
		regionFourFifths = new ac(textureSheet,240,128,80,28);
		regionThreeFifths = new ac(textureSheet,160,128,80,28);
		regionTwoFifths = new ac(textureSheet,80,128,80,28);
		regionEmpty = new ac(textureSheet,0,128,80,28);

		// Every star shows regionFourFifths until the first updateStars call. A score of 0 would
		// show regionOneFifth on all five.
		stars = new a(5);
		for(int iloop = 0; iloop < 5; iloop++) {
			h star = new h(regionFourFifths);
			star.t = star.r - 7;
			star.u = star.s - 7;
			stars.a(star);
		}

		((h)stars.a(0)).x = 15.0f;
		((h)stars.a(1)).x = 33.9f;
		((h)stars.a(2)).x = 51.0f;
		((h)stars.a(3)).x = 66.6f;
		((h)stars.a(4)).x = 80.7f;
		
		a((b_2)stars.a(0));
		a((b_2)stars.a(1));
		a((b_2)stars.a(2));
		a((b_2)stars.a(3));
		a((b_2)stars.a(4));		
		
		((h)stars.a(0)).p = 2;
		((h)stars.a(0)).q = 71;
		
		((h)stars.a(1)).p = 16;
		((h)stars.a(1)).q = 65;
		
		((h)stars.a(2)).p = 29;
		((h)stars.a(2)).q = 60;
		
		((h)stars.a(3)).p = 43;
		((h)stars.a(3)).q = 57;

		((h)stars.a(4)).p = 58;
		((h)stars.a(4)).q = 56;
	}

	/**
	 * A star at or above its band shows regionEmpty. Otherwise its 5-point step picks a region.
	 * For score 47, stars 0 and 1 get regionEmpty, star 2 (47 < 50) gets regionFourFifths, and
	 * stars 3 and 4 get regionOneFifth. Any score below 5 looks the same.
	 */
	public final void updateStars() {
		for(int iloop = 0; iloop < 5; iloop++) {
			if(score >= ((iloop + 1)*20))
				((h)stars.a(iloop)).a(regionEmpty);
			else if(score < (iloop * 20 + 5))
				((h)stars.a(iloop)).a(regionOneFifth);
			else if(score < (iloop * 20 + 10))
				((h)stars.a(iloop)).a(regionFourFifths);
			else if(score < (iloop * 20 + 15))
				((h)stars.a(iloop)).a(regionThreeFifths);
			else if(score < (iloop * 20 + 20))
				((h)stars.a(iloop)).a(regionTwoFifths);
		}
	}

	@Override
	public final void a(float delta) {
		super.a(delta);
	}

	/**
	 * Integer division truncates toward zero. In mode 0, count 180 adds 2 + 20 = 22, and count 60
	 * adds -1 + 20 = 19. In mode 2, count 206 adds 12. Other modes add nothing but still refresh
	 * the stars.
	 */
	public final void addScore(int count) {
		switch(this.mode) {
		case 0:
			this.score += ((count - 100) / 40) + 20;
			break;
		case 1:
			this.score += 25;
			break;
		case 2:
			this.score += ((count - 100) / 53) + 10;
			break;
		}
		updateStars();
	}

	public final void subtractScore() {
		// One call takes a score of 90 to -10, which updateStars shows the same as 0.
		this.score -= decayAmount;
		updateStars();
	}
	
	public final int getScore() {
		return score;
	}

	/** Sets the score and shows it. */
	public final void setValue(int value) {
		this.score = value;
		updateStars();
	}

	/** Empties the stars. */
	public final void reset() {
		setValue(0);
	}
}
