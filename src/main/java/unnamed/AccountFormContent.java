/*
 * Draws an account registration form and hands each edit to the caller's handlers. g runs only
 * when composer.Q returns true. It opens an outer layout node with padding 28 and item spacing 20,
 * then an inner node with spacing 8 that holds two text lines. After closing the inner node it
 * adds four text fields and a button to the outer node. Each field shows a value from the
 * constructor; the username and password edits pass through an AsciiInputFilter kept in a composer
 * slot, while the nickname and confirm-password edits go straight to the given handler.
 */
package unnamed;

import kotlin.Unit;

/**
 * Draws a heading block, four fields and a button. Each field shows a value and hands edits to a qn0 handler, both passed
 * in.
 */
public final class AccountFormContent implements BinaryOp {
    
    public final String username;
    
    public final qn0 onUsernameChange;
    
    public final String nickname;
    
    public final qn0 onNicknameChange;
    
    public final String password;
    
    public final qn0 onPasswordChange;
    
    public final String confirmPassword;
    
    public final qn0 onConfirmPasswordChange;
    
    public final boolean enabled;
    
    public final Supplier onRegister;
    
    /**
     * Stores the ten values without checks; g reads them each time it is called, so a new instance
     * is needed to show new values.
     */
    public AccountFormContent(String username, qn0 onUsernameChange, String nickname, qn0 onNicknameChange, String password, qn0 onPasswordChange,
                              String confirmPassword, qn0 onConfirmPasswordChange, boolean enabled, Supplier onRegister) {
        this.username = username;
        this.onUsernameChange = onUsernameChange;
        this.nickname = nickname;
        this.onNicknameChange = onNicknameChange;
        this.password = password;
        this.onPasswordChange = onPasswordChange;
        this.confirmPassword = confirmPassword;
        this.onConfirmPasswordChange = onConfirmPasswordChange;
        this.enabled = enabled;
        this.onRegister = onRegister;
    }
    
    /**
     * Returns Unit.INSTANCE in both branches. Nodes are emitted only when composer.Q returns true.
     */
    @Override
    public final Object g(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) flagsArg).intValue();
        if (composer.Q(i & 0x1, (i & 0x3) != 2)) {
            pm1 modifier = pm1.b;
            sm1 paddedModifier = dj1.g0(modifier, 28.0F);
            td arrangement = new td(20.0F, new wg0(1));
            th alignment = bw0.t;
            mu outerPolicy = ku.a(arrangement, alignment, composer, 6);
            // The hash, locals and modifier are read before the node is opened. The z83.d setter
            // calls then write them into that node.
            int outerHash = Long.hashCode(composer.T);
            j12 outerLocals = composer.l();
            sm1 outerModifier = o21.y(composer, paddedModifier);
            NodeCompanion.INSTANCE.getClass();
            composer.c0();
            boolean inserting = composer.S;
            ValueFactory nodeFactory = NodeFactories.nodeConstructor;
            // composer.S chooses between creating a node with nodeFactory and reusing the current
            // one through l0. Both paths run the same setter calls after, so the node gets the
            // same policy, locals, hash and modifier either way.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            NodeSetter setPolicy = bw0.C;
            z83.d(setPolicy, composer, outerPolicy);
            NodeSetter setLocals = bw0.B;
            z83.d(setLocals, composer, outerLocals);
            NodeSetter setHash = bw0.D;
            z83.d(setHash, composer, outerHash);
            z83.c(composer);
            NodeSetter setModifier = bw0.A;
            z83.d(setModifier, composer, outerModifier);
            // The inner node shares the alignment and node factory, but it uses spacing 8 and the
            // modifier without padding. Its two text lines therefore sit closer together than the
            // outer items, which are spaced 20 apart.
            mu innerPolicy = ku.a(new td(8.0F, new wg0(1)), alignment, composer, 6);
            int innerHash = Long.hashCode(composer.T);
            j12 innerLocals = composer.l();
            sm1 innerModifier = o21.y(composer, modifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            z83.d(setPolicy, composer, innerPolicy);
            z83.d(setLocals, composer, innerLocals);
            wi0.r(innerHash, composer, setHash, composer);
            z83.d(setModifier, composer, innerModifier);
            wv2 styleLocal = u63.a;
            TextStyle style = ((s63) composer.j(styleLocal)).d;
            // The heading uses the d style from the s63 read through styleLocal, in bold. The
            // second line uses the k style and takes its color from the s field of the du.a local.
            q23.b("Kio Chat", null, 0L, 0L, FontWeightSpec.Bold, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572870, 0, 131006);
            style = ((s63) composer.j(styleLocal)).k;
            q23.b("创建账号", null, (((bu) composer.j(du.a)).s), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
            // Closes the inner node, so the fields and the button that follow become children of
            // the outer node.
            composer.q(true);
            FillElement fieldModifier = rr2.a;
            KeyboardOptions options = new KeyboardOptions(2, 6, 115);
            // The AsciiInputFilter handler is rebuilt only when onUsernameChange changes or nothing is remembered yet.
            // Otherwise the stored one is reused.
            boolean changed = composer.f(this.onUsernameChange);
            // composer.L returns the value stored in this slot on the previous pass, or
            // ComposeSlots.EMPTY on the first pass. i0 stores the new filter there so the next
            // pass can reuse it.
            Object remembered = composer.L();
            EmptySlot empty = ComposeSlots.EMPTY;
            if (changed || remembered == empty) {
                remembered = new AsciiInputFilter(3, this.onUsernameChange);
                composer.i0(remembered);
            }
            qn0 firstHandler = (qn0) remembered;
            yv label = e6.d;
            yv placeholder = e6.e;
            // Field one gets the remembered handler. Field two gets onNicknameChange directly.
            RequestHelpers.e(this.username, firstHandler, fieldModifier, false, null, label, null, placeholder, false, null, options,
                    null, true, 0, 0, null, null, composer, 1573248, 12779904, 8220600);
            // Unlike the username field, which passes e6.e, the nickname field passes no
            // placeholder.
            options = new KeyboardOptions(0, 6, 119);
            label = e6.f;
            RequestHelpers.e(this.nickname, this.onNicknameChange, fieldModifier, false, null, label, null, null, false, null, options, null,
                    true, 0, 0, null, null, composer, 1573248, 12779520, 8224696);
            // Fields three and four each get a fresh PasswordVisualTransformation and the same
            // KeyboardOptions(7, 7, 115). Field three also goes through a remembered handler.
            PasswordVisualTransformation passwordTransformation = new PasswordVisualTransformation();
            options = new KeyboardOptions(7, 7, 115);
            changed = composer.f(this.onPasswordChange);
            Object rememberedThird =
                    composer.L();
            if (changed || rememberedThird == empty) {
                rememberedThird = new AsciiInputFilter(4, this.onPasswordChange);
                composer.i0(rememberedThird);
            }
            qn0 thirdHandler = (qn0) rememberedThird;
            label = e6.g;
            RequestHelpers.e(this.password, thirdHandler, fieldModifier, false, null, label, null, null, false, passwordTransformation, options,
                    null, true, 0, 0, null, null, composer, 1573248, 12779520, 8208312);
            passwordTransformation = new PasswordVisualTransformation();
            options = new KeyboardOptions(7, 7, 115);
            label = e6.h;
            RequestHelpers.e(this.confirmPassword, this.onConfirmPasswordChange, fieldModifier, false, null, label, null, null, false, passwordTransformation, options,
                    null, true, 0, 0, null, null, composer, 1573248, 12779520, 8208312);
            // The button content is built from RegisterButtonContent with the enabled flag. k40.c
            // receives onRegister, the shared fieldModifier and !enabled, so when enabled is true
            // that argument is false.
            yv buttonContent = jj3.O(-1323127603, new RegisterButtonContent(0, this.enabled), composer);
            k40.c(this.onRegister, fieldModifier, !this.enabled, null, null, null, null, null, buttonContent, composer, 805306416, 504);
            // Closes the outer node opened before the heading.
            composer.q(true);
        } else {
            // On the skip path composer.T runs, and this method emits no nodes in this pass.
            composer.T();
        }
        return Unit.INSTANCE;
    }
}
