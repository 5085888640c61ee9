/*
 * Picks the next target for an actor from the entities on screen, cycling through them one step
 * per call. gatherCandidates rebuilds the shared animation vector from the static lists
 * Game.sprites, Game.animations, Game.pieces and Game.actors, keeping only entries inside a view
 * rectangle and passing per-type filters. While it collects, it records the position just after
 * whichever entry is the current target. It then stores the entry at that position in exactly one
 * of currentAnim, activeListener, partner or bodyRect and sets the static selectionChanged flag.
 * Which lists are scanned, their order and the actor filters depend on Settings.gameMode and
 * Settings.difficulty.
 */
package game2;

public class Actor extends EffectGroup
{
    // Collects the entities inside the current view rectangle and picks the one after the
    // current target as the new target.
    public final void gatherCandidates()
    {
        // An enabled partner is dropped before collecting, because the actor loops below only
        // accept actors whose enabled flag is false, so it could never be matched again.
        if (isNotNull(this.partner) && isNonZero(this.partner.enabled ? 1 : 0))
        {
            this.partner = null;
        }
        // Targeting runs only when the instance returned by getInstance has neither a controller
        // nor an animator; otherwise the call leaves every target field and the candidate vector
        // untouched.
        if (isNull(Actor.getInstance().controller) && isNull(Actor.getInstance().animator))
        {
            // The animation vector is reused as the candidate list, so it is emptied first; its
            // order of insertion decides which entry "next" means.
            this.animation.removeAllElements();
            // Ends up one past the current target's position, so the next candidate gets selected
            int selected = constants24[0];
            // The rectangle is inset by the margin constants24[10] on the left, right and top, but
            // the bottom edge is viewY + viewHeight with no inset. Every bound below is tested
            // inclusively.
            final int left = Game.viewX + constants24[10];
            final int right = Game.viewX + Constants.app_align - constants24[10];
            final int top = Game.viewY + constants24[10];
            final int bottom = Game.viewY + Game.viewHeight;
            // Unless gameMode equals constants24[11] or difficulty equals constants24[309],
            // candidates are gathered in the order sprites, animations, pieces, actors; the else
            // branch puts actors first and filters them by alignment.
            if (notEqual(Settings.gameMode, constants24[11]) && notEqual(Settings.difficulty, constants24[309]))
            {
                int spriteIndex = constants24[0];
                while (isLessThan(spriteIndex, Game.sprites.size()))
                {
                    final Sprite2 sprite = (Sprite2) Game.sprites.elementAt(spriteIndex);
                    // Sprites are tested only against the rectangle, using their x and y fields
                    // rather than posX and posY.
                    if (isLessOrEqual(left, sprite.x) && isLessOrEqual(sprite.x, right) && isLessOrEqual(top, sprite.y) && isLessOrEqual(sprite.y, bottom))
                    {
                        this.animation.addElement(sprite);
                        // Right after adding, size() is the index of the following slot. If the
                        // current sprite target is the third entry added, size is 3, so selected
                        // becomes 3 and points at the fourth candidate.
                        if (isNotNull(this.bodyRect) && isNonZero(sprite.equals(this.bodyRect) ? 1 : 0))
                        {
                            selected = this.animation.size();
                        }
                    }
                    ++spriteIndex;
                }
                int animIndex = constants24[0];
                while (isLessThan(animIndex, Game.animations.size()))
                {
                    final Animation anim = (Animation) Game.animations.elementAt(animIndex);
                    // Each typeId listed here is paired with one alignment value; an animation of
                    // that type is skipped while the getInstance alignment equals its paired
                    // value. Type constants24[316] is also skipped when its mode is
                    // constants24[25] and canMove() returns false. Animations whose mode is zero
                    // or constants24[4] are never candidates.
                    if ((!intsEqual(anim.typeId, constants24[229]) || notEqual(Actor.getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[311]) || notEqual(Actor.getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[79]) || notEqual(Actor.getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[310]) || notEqual(Actor.getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[80]) || notEqual(Actor.getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[312]) || notEqual(Actor.getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[313]) || notEqual(Actor.getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[314]) || notEqual(Actor.getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[315]) || notEqual(Actor.getInstance().alignment, constants24[23])) && (!intsEqual(anim.typeId, constants24[316]) || !intsEqual(anim.mode, constants24[25]) || isNonZero(anim.canMove() ? 1 : 0)) && notEqual(anim.mode, constants24[4]) && isNonZero(anim.mode) && isLessOrEqual(left, anim.posX) && isLessOrEqual(anim.posX, right) && isLessOrEqual(top, anim.posY) && isLessOrEqual(anim.posY, bottom))
                    {
                        this.animation.addElement(anim);
                        if (isNotNull(this.currentAnim) && isNonZero(anim.equals(this.currentAnim) ? 1 : 0))
                        {
                            selected = this.animation.size();
                        }
                    }
                    ++animIndex;
                }
                int pieceIndex = constants24[0];
                while (isLessThan(pieceIndex, Game.pieces.size()))
                {
                    final BoardPiece piece = (BoardPiece) Game.pieces.elementAt(pieceIndex);
                    // Board pieces in state constants24[59] are skipped; the actor loops apply the
                    // same state exclusion.
                    if (notEqual(piece.state, constants24[59]) && isLessOrEqual(left, piece.posX) && isLessOrEqual(piece.posX, right) && isLessOrEqual(top, piece.posY) && isLessOrEqual(piece.posY, bottom))
                    {
                        this.animation.addElement(piece);
                        if (isNotNull(this.activeListener) && isNonZero(piece.equals(this.activeListener) ? 1 : 0))
                        {
                            selected = this.animation.size();
                        }
                    }
                    ++pieceIndex;
                }
                int actorIndex = constants24[0];
                while (isLessThan(actorIndex, Game.actors.size()))
                {
                    final Actor actor = (Actor) Game.actors.elementAt(actorIndex);
                    // An actor qualifies only when both its enabled and visible flags are false,
                    // its state is not constants24[59], and its position lies inside the
                    // rectangle.
                    if (isZero(actor.enabled ? 1 : 0) && notEqual(actor.state, constants24[59]) && isZero(actor.visible ? 1 : 0) && isLessOrEqual(left, actor.posX) && isLessOrEqual(actor.posX, right) && isLessOrEqual(top, actor.posY) && isLessOrEqual(actor.posY, bottom))
                    {
                        this.animation.addElement(actor);
                        if (isNotNull(this.partner) && isNonZero(actor.equals(this.partner) ? 1 : 0))
                        {
                            selected = this.animation.size();
                        }
                    }
                    ++actorIndex;
                }
                // With no candidates every target is cleared and selectionChanged takes the value
                // of constants24[0] != 0, the same value used as the starting index, before
                // returning.
                if (!isPositive(this.animation.size()))
                {
                    this.currentAnim = null;
                    this.releaseListener();
                    this.partner = null;
                    this.bodyRect = null;
                    Actor.selectionChanged = (constants24[0] != 0);
                    return;
                }
                // Wrap-around: when the current target was the last entry added, or no target
                // matched, selected is reset to the starting value, so repeated calls cycle
                // through the candidates.
                if (greaterOrEqual(selected, this.animation.size()))
                {
                    selected = constants24[0];
                }
                // Exactly one target field receives the chosen entry. In each branch partner and
                // bodyRect are cleared unless they are the one being set, and releaseListener is
                // called before any new piece is stored.
                if (isNonZero(this.animation.elementAt(selected) instanceof Animation ? 1 : 0))
                {
                    this.currentAnim = (Animation) this.animation.elementAt(selected);
                    this.releaseListener();
                    this.partner = null;
                    this.bodyRect = null;
                    Actor.selectionChanged = (constants24[4] != 0);
                }
                else if (isNonZero(this.animation.elementAt(selected) instanceof BoardPiece ? 1 : 0))
                {
                    this.currentAnim = null;
                    this.releaseListener();
                    // releaseListener has already been called at this point, so the newly chosen
                    // piece is assigned after that call rather than before it.
                    this.activeListener = (BoardPiece) this.animation.elementAt(selected);
                    this.partner = null;
                    this.bodyRect = null;
                    Actor.selectionChanged = (constants24[4] != 0);
                }
                else if (isNonZero(this.animation.elementAt(selected) instanceof Actor ? 1 : 0))
                {
                    this.currentAnim = null;
                    this.releaseListener();
                    this.partner = (Actor) this.animation.elementAt(selected);
                    this.bodyRect = null;
                    Actor.selectionChanged = (constants24[4] != 0);
                }
                else if (isNonZero(this.animation.elementAt(selected) instanceof Sprite2 ? 1 : 0))
                {
                    this.currentAnim = null;
                    this.releaseListener();
                    this.partner = null;
                    this.bodyRect = (Sprite2) this.animation.elementAt(selected);
                    Actor.selectionChanged = (constants24[4] != 0);
                }
            }
            else
            {
                // In this branch, a difficulty of constants24[79] or constants24[318] takes the
                // else path below and accepts every eligible actor without alignment checks.
                if (notEqual(Settings.difficulty, constants24[79]) && notEqual(Settings.difficulty, constants24[318]))
                {
                    int actorIndex = constants24[0];
                    while (isLessThan(actorIndex, Game.actors.size()))
                    {
                        final Actor actor = (Actor) Game.actors.elementAt(actorIndex);
                        if (isZero(actor.enabled ? 1 : 0) && notEqual(actor.state, constants24[59]) && isZero(actor.visible ? 1 : 0) && isLessOrEqual(left, actor.posX) && isLessOrEqual(actor.posX, right) && isLessOrEqual(top, actor.posY) && isLessOrEqual(actor.posY, bottom))
                        {
                            // Outside difficulty constants24[309], an actor is added only if its
                            // alignment differs from the getInstance alignment and its state is
                            // neither constants24[50] nor constants24[13].
                            if (notEqual(Settings.difficulty, constants24[309]))
                            {
                                if (notEqual(actor.alignment, Actor.getInstance().alignment) && notEqual(actor.state, constants24[50]) && notEqual(actor.state, constants24[13]))
                                {
                                    this.animation.addElement(actor);
                                    if (isNotNull(this.partner) && isNonZero(actor.equals(this.partner) ? 1 : 0))
                                    {
                                        selected = this.animation.size();
                                    }
                                }
                            }
                            else if (isZero(Actor.player.alignment))
                            {
                                // At difficulty constants24[309], a player alignment of zero means
                                // no alignment or state filter is applied to eligible actors.
                                this.animation.addElement(actor);
                                if (isNotNull(this.partner) && isNonZero(actor.equals(this.partner) ? 1 : 0))
                                {
                                    selected = this.animation.size();
                                }
                            }
                            else if (intsEqual(Actor.player.gauge.count, constants24[23]))
                            {
                                // When the player's gauge count equals constants24[23], actors
                                // sharing the player's alignment are added only if their state is
                                // constants24[50] or constants24[13], the opposite of the state
                                // rule used for other actors.
                                if (intsEqual(Actor.player.alignment, actor.alignment))
                                {
                                    if (!notEqual(actor.state, constants24[50]) || intsEqual(actor.state, constants24[13]))
                                    {
                                        this.animation.addElement(actor);
                                        if (isNotNull(this.partner) && isNonZero(actor.equals(this.partner) ? 1 : 0))
                                        {
                                            selected = this.animation.size();
                                        }
                                    }
                                }
                                else if ((!intsEqual(Actor.player.alignment, constants24[2]) || !notEqual(actor.alignment, constants24[13]) || !notEqual(actor.alignment, constants24[23]) || intsEqual(actor.alignment, constants24[24])) && (!intsEqual(Actor.player.alignment, constants24[13]) || !notEqual(actor.alignment, constants24[2]) || !notEqual(actor.alignment, constants24[23]) || intsEqual(actor.alignment, constants24[24])) && (!intsEqual(Actor.player.alignment, constants24[23]) || !notEqual(actor.alignment, constants24[2]) || !notEqual(actor.alignment, constants24[13]) || intsEqual(actor.alignment, constants24[24])) && (!intsEqual(Actor.player.alignment, constants24[24]) || !notEqual(actor.alignment, constants24[2]) || !notEqual(actor.alignment, constants24[13]) || intsEqual(actor.alignment, constants24[23])) && notEqual(actor.state, constants24[50]) && notEqual(actor.state, constants24[13]))
                                {
                                    // The four-part condition treats constants24[2], [13], [23]
                                    // and [24] as a set of alignments. If the player holds one of
                                    // them, the actor must hold one of the other three. For
                                    // example, a player at [13] accepts actors at [2], [23] or
                                    // [24]. If the player's alignment is outside the set, this
                                    // part imposes nothing. States [50] and [13] are still
                                    // excluded.
                                    this.animation.addElement(actor);
                                    if (isNotNull(this.partner) && isNonZero(actor.equals(this.partner) ? 1 : 0))
                                    {
                                        selected = this.animation.size();
                                    }
                                }
                            }
                            else if ((!intsEqual(Actor.player.alignment, constants24[2]) || !notEqual(actor.alignment, constants24[13]) || !notEqual(actor.alignment, constants24[23]) || intsEqual(actor.alignment, constants24[24])) && (!intsEqual(Actor.player.alignment, constants24[13]) || !notEqual(actor.alignment, constants24[2]) || !notEqual(actor.alignment, constants24[23]) || intsEqual(actor.alignment, constants24[24])) && (!intsEqual(Actor.player.alignment, constants24[23]) || !notEqual(actor.alignment, constants24[2]) || !notEqual(actor.alignment, constants24[13]) || intsEqual(actor.alignment, constants24[24])) && (!intsEqual(Actor.player.alignment, constants24[24]) || !notEqual(actor.alignment, constants24[2]) || !notEqual(actor.alignment, constants24[13]) || intsEqual(actor.alignment, constants24[23])) && notEqual(actor.state, constants24[50]) && notEqual(actor.state, constants24[13]))
                            {
                                // The same alignment and state rule as for differing alignments is
                                // applied here, used when the gauge count does not equal
                                // constants24[23].
                                this.animation.addElement(actor);
                                if (isNotNull(this.partner) && isNonZero(actor.equals(this.partner) ? 1 : 0))
                                {
                                    selected = this.animation.size();
                                }
                            }
                        }
                        // The increment sits outside the eligibility test, so each actor is
                        // visited exactly once whatever the nested branches decide.
                        ++actorIndex;
                    }
                }
                else
                {
                    // Difficulties constants24[79] and constants24[318] accept every actor that
                    // passes the basic enabled, visible, state and rectangle test.
                    int actorIndex = constants24[0];
                    while (isLessThan(actorIndex, Game.actors.size()))
                    {
                        final Actor actor = (Actor) Game.actors.elementAt(actorIndex);
                        if (isZero(actor.enabled ? 1 : 0) && notEqual(actor.state, constants24[59]) && isZero(actor.visible ? 1 : 0) && isLessOrEqual(left, actor.posX) && isLessOrEqual(actor.posX, right) && isLessOrEqual(top, actor.posY) && isLessOrEqual(actor.posY, bottom))
                        {
                            this.animation.addElement(actor);
                            if (isNotNull(this.partner) && isNonZero(actor.equals(this.partner) ? 1 : 0))
                            {
                                selected = this.animation.size();
                            }
                        }
                        ++actorIndex;
                    }
                }
                // In this branch sprites come after actors, so "next" moves through actors first,
                // then sprites, animations and pieces.
                int spriteIndex = constants24[0];
                while (isLessThan(spriteIndex, Game.sprites.size()))
                {
                    final Sprite2 sprite = (Sprite2) Game.sprites.elementAt(spriteIndex);
                    if (isLessOrEqual(left, sprite.x) && isLessOrEqual(sprite.x, right) && isLessOrEqual(top, sprite.y) && isLessOrEqual(sprite.y, bottom))
                    {
                        this.animation.addElement(sprite);
                        if (isNotNull(this.bodyRect) && isNonZero(sprite.equals(this.bodyRect) ? 1 : 0))
                        {
                            selected = this.animation.size();
                        }
                    }
                    ++spriteIndex;
                }
                int animIndex = constants24[0];
                while (isLessThan(animIndex, Game.animations.size()))
                {
                    final Animation anim = (Animation) Game.animations.elementAt(animIndex);
                    // This is the same animation filter as in the first branch, with the type
                    // checks in a different order; the result does not depend on that order.
                    if ((!intsEqual(anim.typeId, constants24[229]) || notEqual(Actor.getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[79]) || notEqual(Actor.getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[310]) || notEqual(Actor.getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[311]) || notEqual(Actor.getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[80]) || notEqual(Actor.getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[312]) || notEqual(Actor.getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[313]) || notEqual(Actor.getInstance().alignment, constants24[2])) && (!intsEqual(anim.typeId, constants24[314]) || notEqual(Actor.getInstance().alignment, constants24[13])) && (!intsEqual(anim.typeId, constants24[315]) || notEqual(Actor.getInstance().alignment, constants24[23])) && (!intsEqual(anim.typeId, constants24[316]) || !intsEqual(anim.mode, constants24[25]) || isNonZero(anim.canMove() ? 1 : 0)) && notEqual(anim.mode, constants24[4]) && isNonZero(anim.mode) && isLessOrEqual(left, anim.posX) && isLessOrEqual(anim.posX, right) && isLessOrEqual(top, anim.posY) && isLessOrEqual(anim.posY, bottom))
                    {
                        this.animation.addElement(anim);
                        if (isNotNull(this.currentAnim) && isNonZero(anim.equals(this.currentAnim) ? 1 : 0))
                        {
                            selected = this.animation.size();
                        }
                    }
                    ++animIndex;
                }
                int pieceIndex = constants24[0];
                while (isLessThan(pieceIndex, Game.pieces.size()))
                {
                    final BoardPiece piece = (BoardPiece) Game.pieces.elementAt(pieceIndex);
                    if (notEqual(piece.state, constants24[59]) && isLessOrEqual(left, piece.posX) && isLessOrEqual(piece.posX, right) && isLessOrEqual(top, piece.posY) && isLessOrEqual(piece.posY, bottom))
                    {
                        this.animation.addElement(piece);
                        if (isNotNull(this.activeListener) && isNonZero(piece.equals(this.activeListener) ? 1 : 0))
                        {
                            selected = this.animation.size();
                        }
                    }
                    ++pieceIndex;
                }
                // This emptiness test is equivalent to the one in the first branch: no candidates
                // clears all targets and returns.
                if (isNotPositive(this.animation.size()))
                {
                    this.currentAnim = null;
                    this.releaseListener();
                    this.partner = null;
                    this.bodyRect = null;
                    Actor.selectionChanged = (constants24[0] != 0);
                    return;
                }
                if (greaterOrEqual(selected, this.animation.size()))
                {
                    selected = constants24[0];
                }
                // Actor is tested first here to match this branch's candidate order; each
                // candidate lands in only one branch of the chain.
                if (isNonZero(this.animation.elementAt(selected) instanceof Actor ? 1 : 0))
                {
                    this.currentAnim = null;
                    this.releaseListener();
                    this.partner = (Actor) this.animation.elementAt(selected);
                    this.bodyRect = null;
                    Actor.selectionChanged = (constants24[4] != 0);
                }
                else if (isNonZero(this.animation.elementAt(selected) instanceof BoardPiece ? 1 : 0))
                {
                    this.currentAnim = null;
                    this.releaseListener();
                    this.activeListener = (BoardPiece) this.animation.elementAt(selected);
                    this.partner = null;
                    this.bodyRect = null;
                    Actor.selectionChanged = (constants24[4] != 0);
                }
                else if (isNonZero(this.animation.elementAt(selected) instanceof Animation ? 1 : 0))
                {
                    this.currentAnim = (Animation) this.animation.elementAt(selected);
                    this.releaseListener();
                    this.partner = null;
                    this.bodyRect = null;
                    Actor.selectionChanged = (constants24[4] != 0);
                }
                else if (isNonZero(this.animation.elementAt(selected) instanceof Sprite2 ? 1 : 0))
                {
                    this.currentAnim = null;
                    this.releaseListener();
                    this.partner = null;
                    this.bodyRect = (Sprite2) this.animation.elementAt(selected);
                    Actor.selectionChanged = (constants24[4] != 0);
                }
            }
        }
    }
    
    /**
     * Position compared against the view rectangle when this actor is itself a candidate in
     * another actor's gatherCandidates call.
     */
    public int posX;
    /**
     * Actor currently targeted; it is cleared whenever another kind of entity is chosen, or when
     * it becomes enabled.
     */
    public Actor partner;
    /**
     * Animation currently targeted. It is cleared when any non-animation candidate is chosen or
     * when no candidates remain.
     */
    public Animation currentAnim;
    public int posY;
    public int ammo2;
    private long animTime;
    public boolean collides;
    public SynchronizedVector children;
    public int velocityY;
    /**
     * A false value is one of the conditions for being a targeting candidate.
     */
    public boolean visible;
    public boolean active2;
    /**
     * Compared with the player's or getInstance alignment to decide which actors and animation
     * types may be targeted.
     */
    public byte alignment;
    private long lastMove;
    public Entity activeLayer;
    public short cooldown4;
    /**
     * Sprite currently targeted; it is matched by equals against collected sprites to find the
     * next position.
     */
    public Sprite2 bodyRect;
    /**
     * Its alignment and gauge count steer the actor filters used when difficulty equals
     * constants24[309].
     */
    private static Actor player;
    /**
     * Set on every gatherCandidates call that gets past the controller and animator guard:
     * constants24[4] != 0 when a target is chosen, constants24[0] != 0 when none exists.
     */
    public static boolean selectionChanged;
    /**
     * An enabled actor is never collected as a candidate, and an enabled partner is dropped at the
     * start of gatherCandidates.
     */
    public boolean enabled;
    public SpriteMover animator;
    /**
     * Board piece currently targeted. It is assigned only after releaseListener runs in the piece
     * branch.
     */
    public BoardPiece activeListener;
    /**
     * Holds the candidates from the most recent gatherCandidates call, in insertion order; the
     * chosen target is read back from it by index.
     */
    public SynchronizedVector animation;
    public static ObjectMap currentMusic;
    public Group gauge;
    public static boolean paused;
    public static byte[] buffer;
    /**
     * Candidates in state constants24[59] are excluded, and for actors, states constants24[50] and
     * constants24[13] drive the alignment filters.
     */
    public int state;
    private static ScriptParser resources;
    public short armor;
    public Table controller;
    public boolean animating;
    public boolean visible2;
    /**
     * Table of ints supplying the starting index, the view margin, the mode and difficulty values,
     * and the type, state and alignment codes compared throughout gatherCandidates.
     */
    private static int[] constants24;
}
