/*
 * Declares a class with no fields, methods or constructors of its own.
 */
package cn.valnoro.app.common.rvideo.effects;

public class TidalPatSpecoalEffectsManager {
}
