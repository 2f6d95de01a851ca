/*
 * Declares an empty public class that adds no state or behaviour.
 */
package app.bitmap.loader;

public class Particle
{
}
