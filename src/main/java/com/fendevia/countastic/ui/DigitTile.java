/*
 * Draws a number as one or two 64x64 digit images cut from a shared texture, each split into a top
 * half taken from y 64 and a bottom half taken from y 0. Values below ten fill only the front
 * pair. Larger values put value/10 in the front pair and value%10 in the back pair, which is drawn
 * at p + 44. The top halves use y's o, p and q fields, and the bottom halves use a tint chosen by
 * the last digit. Both halves have y.r multiplied by the passed alpha. Its a(float, float)
 * override always returns null.
 */
package com.fendevia.countastic.ui;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.t;

public final class DigitTile extends b_2 {
	private int digit;
	private int tileValue;
	private ac frontTop;
	private ac frontBottom;
	private ac backTop;
	private ac backBottom;
	private b tint;

	public DigitTile (int value, p textures) {
		n = false;

		v = 1.1f;
		w = 1.1f;

		tileValue = value;

		if (tileValue < 10) {
			digit = tileValue;
			
			// Digit d starts at x = 64*d in the texture, so value 7 cuts from x 448.
			frontTop = new ac(textures, 64 * tileValue, 64, 64, 64);
			frontBottom = new ac(textures, 64 * tileValue, 0, 64, 64);
			// The back pair gets argument-less regions, which the draw method skips whenever their
			// e() returns null.
			backTop = new ac();
			backBottom = new ac();
			
			// Only single-digit tiles set these: r and s become 64 times v and w (70.4 each with
			// 1.1), and t and u become 32.
			r = 64 * v;
			s = 64 * w;
			t = 32;
			u = 32;
		} else {
			// Example: value 27 gives digit 7 for the back pair and the tint, and 2 for the front
			// pair.
			digit = tileValue % 10;
			
		    backTop = new ac(textures, 64 * digit, 64, 64, 64);
		    backBottom = new ac(textures, 64 * digit, 0, 64, 64);
		    frontTop = new ac(textures, 64 * (tileValue/10), 64, 64, 64);
		    frontBottom = new ac(textures, 64 * (tileValue/10), 0, 64, 64);
		}

		// The tint depends only on the last digit, so 7 and 27 share one. Each case builds it from
		// three 8-bit channel values divided by 255, plus y.r.
		switch (digit) {
			case 1:
				tint = new b(0b11100010/255f, 0b00100101/255f, 0b00011111/255f, y.r); //one
				break;
			case 2:
				tint = new b(0b11101100/255f, 0b01011011/255f, 0b00101110/255f, y.r); //two
				break;
			case 3:
				tint = new b(0b11111110/255f, 0b10000100/255f, 0b01000001/255f, y.r); //three
				break;
			case 4:
				tint = new b(0b11110010/255f, 0b10111010/255f, 0b00110011/255f, y.r); //four
				break;
			case 5:
				tint = new b(0b10001101/255f, 0b10100100/255f, 0b00110000/255f, y.r); //five
				break;
			case 6:
				tint = new b(0b01001011/255f, 0b10011001/255f, 0b01000101/255f, y.r); //six
				break;
			case 7:
				tint = new b(0b01000100/255f, 0b10110110/255f, 0b10010101/255f, y.r); //seven
				break;
			case 8:
				tint = new b(0b01000110/255f, 0b10001111/255f, 0b11010100/255f, y.r); //eight
				break;
			case 9:
				tint = new b(0b01111011/255f, 0b01000111/255f, 0b01101011/255f, y.r); //nine
				break;
			case 0:
				tint = new b(0b10110110/255f, 0b00110111/255f, 0b01100100/255f, y.r); //zero
				break;
			default:
				break;
		}
	}

	@Override
	public b_2 a (float mousex, float mousey) {
		return null;
	}

	@Override
	public void a (t batch, float alpha) {
		if (frontTop.e() != null) {
			batch.a(y.o, y.p,
				y.q, y.r * alpha);
			// The short overload is used only when v, w and x are all zero; because the
			// constructor sets v and w to 1.1, the longer overload taking t, u, 64, 64, v, w and x
			// normally runs.
			if (v == 0 && w == 0 && x == 0) {
				batch.a(frontTop, p, q, r, s);
			} else {
				batch.a(frontTop, p, q, t, u, 64, 64, v, w, x);
			}
		}
		if (frontBottom.e() != null) {
			batch.a(tint.o, tint.p,
				tint.q, y.r * alpha);
			if (v == 0 && w == 0 && x == 0) {
				batch.a(frontBottom, p, q, 64, 64);
			} else {
				batch.a(frontBottom, p, q, t, u, 64, 64, v, w, x);
			}
		}
		if (backTop.e() != null) {
			batch.a(y.o, y.p,
				y.q, y.r * alpha);
			if (v == 0 && w == 0 && x == 0) {
				// The back digit is placed 44 units along p from the front digit, inside the
				// front's 64-wide cell.
				batch.a(backTop, p + 44, q, r, s);
			} else {
			    batch.a(backTop, p + 44, q, t, u, 64, 64, v, w, x);
			}
		}
		if (backBottom.e() != null) {
			batch.a(tint.o, tint.p,
				tint.q, y.r * alpha);
			if (v == 0 && w == 0 && x == 0) {
				batch.a(backBottom, p + 44, q, r, s);
			} else {
			    batch.a(backBottom, p + 44, q, t, u, 64, 64, v, w, x);
			}
		}
	}
}
