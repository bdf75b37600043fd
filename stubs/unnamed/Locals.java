// Stand-in for the theme's content-colour local.
package unnamed;

public final class Locals {
    public static final LocalKey Key = new LocalKey(Theme::new);

    public static final LocalKey LOCAL_FONT_RESOLVER = new LocalKey(FontResolverImpl::new);
}
