// Stand-in for the obfuscated libGDX scene2d Stage (e.a.j): a 480x800 root group, the input processor that routes touches,
// and the `screen` printout of the stage drawn last.
package com.badlogic.gdx.e.a;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.t;
import com.badlogic.gdx.math.ae;
import java.io.PrintStream;
import java.util.List;

public class j extends com.badlogic.gdx.o {
	/** the stage drawn last, printed by the backend's `screen` command */
	public static j lastDrawn;

	private final f root = new f();
	private final t batch = new t();
	private final Camera camera = new Camera();

	/** act */
	public void a(float delta) {
		root.a(delta);
	}

	/** setViewport: the stage is always 480x800 stretched over the screen, so nothing changes. */
	public void b() {
	}

	/** clear */
	public void j() {
		root.v();
	}

	/** dispose */
	public void a() {
		batch.a();
	}

	/** draw: walks the tree (renders nothing) */
	public void f() {
		// lastDrawn has no libGDX counterpart; it only feeds the backend's screen printout.
		lastDrawn = this;
		batch.a(camera.f);
		batch.b();
		root.a(batch, 1);
		batch.c();
	}

	/** getSpriteBatch */
	public t h() {
		return batch;
	}

	/** getCamera */
	public Camera i() {
		return camera;
	}

	/** addActor */
	public void a(b_2 actor) {
		root.a(actor);
	}

	/** removeActor, searched through the whole tree */
	public void b(b_2 actor) {
		removeRecursive(root, actor);
	}

	private static boolean removeRecursive(f group, b_2 actor) {
		if (group.D.contains(actor)) {
			group.b(actor);
			return true;
		}
		for (b_2 child : group.D)
			if (child instanceof f && removeRecursive((f) child, actor)) return true;
		return false;
	}

	/** getActors */
	public List<b_2> e() {
		return root.u();
	}

	/** toStageCoordinates: screen pixels (y down) to the 480x800 stage (y up) */
	public void a(int x, int y, ae out) {
		int w = com.badlogic.gdx.h.b.c(), h = com.badlogic.gdx.h.b.d();
		out.e = x * 480f / w;
		out.f = (h - y) * 800f / h;
	}

	/** hit in stage coordinates */
	public b_2 a(float x, float y) {
		return root.a(x, y);
	}

	@Override
	public boolean a(int x, int y, int pointer, int button) {
		ae point = new ae();
		a(x, y, point);
		return root.a(point.e, point.f, pointer);
	}

	@Override
	public boolean b(int x, int y, int pointer, int button) {
		if (root.focus[pointer] == null) return false;
		ae point = new ae();
		a(x, y, point);
		root.b(point.e, point.f, pointer);
		return true;
	}

	@Override
	public boolean a(int x, int y, int pointer) {
		if (root.focus[pointer] == null) return false;
		ae point = new ae();
		a(x, y, point);
		root.c(point.e, point.f, pointer);
		return true;
	}

	/** Prints the actor tree of the stage drawn last, one actor a line, two spaces per level. */
	public static void printLastDrawn(PrintStream out) {
		if (lastDrawn == null) {
			out.println("no stage");
			return;
		}
		print(out, lastDrawn.root.D, "");
	}

	private static void print(PrintStream out, List<b_2> actors, String indent) {
		for (b_2 a : actors) {
			String name = a.getClass().getSimpleName();
			StringBuilder line = new StringBuilder(indent).append(name.isEmpty() ? a.getClass().getName() : name)
					.append(" name=").append(a.m).append(" x=").append(num(a.p)).append(" y=").append(num(a.q))
					.append(" w=").append(num(a.r)).append(" h=").append(num(a.s));
			if (!a.o) line.append(" hidden");
			if (!a.n) line.append(" untouchable");
			if (a instanceof com.badlogic.gdx.e.a.c.i) {
				String text = ((com.badlogic.gdx.e.a.c.i) a).text.replace("\n", "\\n");
				line.append(" text=\"").append(text.length() > 60 ? text.substring(0, 60) + "..." : text).append('"');
			}
			out.println(line);
			if (a instanceof f) print(out, ((f) a).D, indent + "  ");
		}
	}

	private static String num(float v) {
		float rounded = Math.round(v * 10) / 10f;
		return rounded == (int) rounded ? String.valueOf((int) rounded) : String.valueOf(rounded);
	}
}
