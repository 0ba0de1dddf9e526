package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/** The bindings' click listener: ButterKnife's debouncing one, subclasses implement doClick. */
public abstract class ViewClickListener extends DebouncingOnClickListener {
}
