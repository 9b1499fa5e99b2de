package badges;

/** The count and inset binding adapters ({@link app.adapters.ViewBadgeBindings}) under the name this package's bindings use. */
public class ViewBadgeBindings extends app.adapters.ViewBadgeBindings {
}
