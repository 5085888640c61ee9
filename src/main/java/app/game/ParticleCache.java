/*
 * Keeps a static map from a sprite key, boxed as a Short, to its Particle; put files each particle
 * under its own spriteKey, replacing the map's entry for that key.
 */
package app.game;

public final class ParticleCache {

	private static ObjectMap cache;

	static {
		Static.regClass(0xa7);
		cinitclone();
	}

	public static Particle get(short key) {
		return (Particle) cache.fetch(new Short(key));
	}

	public static void put(Particle particle) {
		cache.store(new Short(particle.spriteKey),
				particle);
	}

	public static void cinitclone() {
		cache = new ObjectMap();
	}

	public static void clears() {

	}
}
