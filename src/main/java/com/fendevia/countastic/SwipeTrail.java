/*
 * Draws a textured ribbon that follows pointer 0. The four-argument a() starts fresh vertex and
 * direction arrays at the touch point. While touchDown holds, the three-argument a() and then b()
 * each append a segment through addSegment. update() removes the oldest segment every 0.085 s, so
 * the tail shrinks behind the newest point. draw() spreads each segment's joint vertices, copies
 * all vertices into the mesh and renders the first segmentCount*12 indices. A call to the
 * four-argument a() must come before drag, release or draw, because only it creates the arrays.
 */
package com.fendevia.countastic;

import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.v;
import com.badlogic.gdx.math.ae;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.d;

public final class SwipeTrail extends com.badlogic.gdx.o implements d {
	private final float TRAIL_WIDTH = 12.5f;
	private final float MILISECTIME = 0.085f;	
	private final int MAX_SEGMENTS = 7;
	private int segmentCount;
	private float elapsed = 0f;
	private boolean touchDown = false;
	private boolean dragging;
	private float sampleTime;
	private boolean enabled = true;
	private p texture;
	private h mesh;
	private a vertices;
	private a points;
	private short[] indices;

	public SwipeTrail(final p texture) {
		this.mesh = new h(115, 84,
				new v[] 
						{
							new v(0, 3, "a_position"),
							new v(3, 2, "a_texCoords")
						});
		
		// precalculate the indices:
		this.indices = new short[this.MAX_SEGMENTS * 12];
		// Segment x uses vertices 3x to 3x+5: three at its start and three at its end. It emits
		// four triangles from 12 indices, so for x = 1 these are 3,4,6 / 6,5,3 / 4,7,6 / 6,8,5.
		// The table covers MAX_SEGMENTS, and draw uses only its first segmentCount*12 entries.
		for (int x = 0; x < this.MAX_SEGMENTS; x++) {
			this.indices[x*12+0] = (short) (x*3 + 0);
			this.indices[x*12+1] = (short) (x*3 + 1);
			this.indices[x*12+2] = (short) (x*3 + 3);
			
			this.indices[x*12+3] = (short) (x*3 + 3);
			this.indices[x*12+4] = (short) (x*3 + 2);
			this.indices[x*12+5] = (short) (x*3 + 0);
			
			this.indices[x*12+6] = (short) (x*3 + 1);
			this.indices[x*12+7] = (short) (x*3 + 4);
			this.indices[x*12+8] = (short) (x*3 + 3);
			
			this.indices[x*12+9]  = (short) (x*3 + 3);
			this.indices[x*12+10] = (short) (x*3 + 5);
			this.indices[x*12+11] = (short) (x*3 + 2);
		}
		this.texture = texture;
	}

	/**
	 * Scales x by 480 over the value h.b.c() returns. If that value is 960, x = 480 maps to 240.
	 */
	private static float toWorldX(int x) {
		return x * (480f / com.badlogic.gdx.h.b.c());
	}
	private static float toWorldY(int y) {
		return y * (800f / com.badlogic.gdx.h.b.d());
	}	

	/**
	 * Vertex 3k always holds the k-th point, and pos is the previous point: vertex 0 for the first
	 * segment, vertex 18 after a trim from 8 back to 7. The texture u alternates between segments.
	 * The seed vertex has u 0, so segment 1 gets left u 1 and right u 0, and segment 2 reads that
	 * 1 back and flips it again. The two right vertices are identical here because draw() later
	 * moves them apart.
	 */
	private void addSegment(float x, float y) {
		this.segmentCount++;
		if (this.segmentCount > MAX_SEGMENTS) {
			trimSegments();
		}

		int pos = this.segmentCount*3-3;
		TrailVertex leftVertex = (TrailVertex) this.vertices.a(pos);
		
		ae dir = new ae(x - leftVertex.getPosition().a, y - leftVertex.getPosition().b);
		dir = dir.a().b();
		this.points.a(dir);

		//on first actual points, we duplicate the point as to not leave out the first TRAIL_WIDTH point behind...
		if (this.segmentCount <= 1) {
			// These two copies fill slots 1 and 2, so the new point lands at index 3 and the rule
			// "point k sits at 3k" holds from the first segment onward.
			this.vertices.a(new TrailVertex(new af(x, y, 0f), new ae(1f,0f)));
			this.vertices.a(new TrailVertex(new af(x, y, 0f), new ae(1f,0f)));
		}

		float textureX = leftVertex.getTexCoord().e;
		// Triangle End Point Left
		leftVertex = new TrailVertex(new af(x, y, 0f), new ae(1f-textureX,1f));
		this.vertices.a(leftVertex);

		// now the right vertices
		this.vertices.a(new TrailVertex(new af(
			x + dir.f * TRAIL_WIDTH,
			y - dir.e * TRAIL_WIDTH,
			0f),
			new ae(textureX,0f)));
		// Offset by (dir.f, -dir.e) times 12.5, so a dir of (1, 0) puts both vertices 12.5 below
		// the point.
		this.vertices.a(new TrailVertex(new af(
			x + dir.f * TRAIL_WIDTH,
			y - dir.e * TRAIL_WIDTH,
			0f),
			new ae(textureX,0f)));
	}

	/**
	 * Removes the first three vertices and the first direction together, which keeps "point k at
	 * 3k" true. With one or no segment it does nothing, so decay never removes the newest segment.
	 */
	private void trimSegments() {
		if (this.segmentCount > 1) {
			this.vertices.b(0);
			this.vertices.b(0);
			this.vertices.b(0);
			this.points.b(0);			
			
			this.segmentCount--;
		}
	}

	@Override
	public final void a() {
		if (this.mesh != null) {
			this.mesh.a();
			this.mesh = null;
		}
		if (this.vertices != null) {
			this.vertices.c();
			this.vertices = null;
		}
		this.indices = null;
		if (this.points != null) {
			this.points.c();
			this.points = null;
		}
		this.texture = null;
	}

	/**
	 * Subtracting instead of zeroing carries leftover time forward. With 0.05 s frames, trims
	 * happen at 0.10 s (0.015 left over) and again at 0.115 s. Before the first press segmentCount
	 * is 0, so the arrays are never touched.
	 */
	public final void update(float delta) {
		this.sampleTime += delta;
		if (this.sampleTime > MILISECTIME) {
			trimSegments();
			this.sampleTime -= MILISECTIME;
		}
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public final boolean a(int x, int y, int pointer) {
		if (pointer == 0 && this.touchDown) {
			this.dragging = true;
			addSegment(toWorldX(x), toWorldY(com.badlogic.gdx.h.b.d() - y));
		}
		return super.a(x, y, pointer);
	}

	@Override
	public final boolean a(int x, int y, int pointer, int button) {
		if (button == 0 && pointer == 0) {
			this.points = new a(this.MAX_SEGMENTS, ae.class);
			this.vertices = new a(6, TrailVertex.class);
			this.vertices.a(new TrailVertex(new af(
					toWorldX(x),
					toWorldY(com.badlogic.gdx.h.b.d() - y),
					0f),
					new ae(0f,0f)));
			this.segmentCount = 0;
			this.touchDown = true;
			this.elapsed = 0;
		}
		return super.a(x, y, pointer,button);
	}

	/**
	 * Point x's joint vertices 3x+1 and 3x+2 are placed on either side of point x+1 along dir.
	 * Their spread is (x+1)*1.25, from 1.25 for the oldest entry up to 8.75 for index 6. Older
	 * entries sit at lower indices, so the trail narrows toward its tail.
	 */
	public final void draw(float delta) {
		if (!this.dragging || !this.enabled) {
			this.elapsed = 0;
			return;
		}

		for (int x = 0; x < this.points.b; x++) {
			af leftPos = ((TrailVertex)this.vertices.a(x*3+3)).getPosition();
			ae dir = (ae) this.points.a(x);

			float margin = (x + 1) * 1.25f;
			// Triangle Connect Point Left:
			((TrailVertex)this.vertices.a(x*3+1)).setPosition(new af(
					leftPos.a + dir.e * margin,
					leftPos.b + dir.f * margin,
					leftPos.c));
			((TrailVertex)this.vertices.a(x*3+2)).setPosition(new af(
					leftPos.a - dir.e * margin,
					leftPos.b - dir.f * margin,
					leftPos.c));
		}

		final int floatCount = 5; // position(3) + uv(2) = 5
		
		// The 5 floats match the mesh's attributes of 3 and 2 and getComponent's indices 0 to 4.
		// For example, 24 vertices fill 120 floats.
		final float[] tmpMemory = new float[this.vertices.b*floatCount];
		int offs = 0;
		for (int x = 0; x < this.vertices.b; x++) {
			for (int y = 0; y < floatCount; y++) {
				tmpMemory[offs++] = ((TrailVertex)this.vertices.a(x)).getComponent(y);
			}
		}

		this.mesh.a(tmpMemory);
		this.mesh.a(this.indices, this.segmentCount*12);

		com.badlogic.gdx.h.g.glEnable(2929); // GL_DEPTH_TEST
		com.badlogic.gdx.h.g.glEnable(3008); // GL_ALPHA_TEST
		com.badlogic.gdx.h.g.a();

		com.badlogic.gdx.h.g.glEnable(3553); // GL_TEXTURE_2D
		this.texture.b();

		this.mesh.a(this.segmentCount * 12);

		this.elapsed += delta;
		if (this.elapsed >= MILISECTIME) {
			this.elapsed -= MILISECTIME;
		}
	}

	@Override
	public final boolean b(int x, int y, int pointer, int button) {
		if (button == 0 && pointer == 0) {
			if (this.touchDown) {
				this.dragging = false;
				addSegment(toWorldX(x), toWorldY(com.badlogic.gdx.h.b.d() - y));
			}
		}
		this.touchDown = false;
		return super.b(x, y, pointer, button);
	}
}
