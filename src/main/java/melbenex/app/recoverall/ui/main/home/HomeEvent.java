/*
 * Two argument-free singleton events that handlers can compare with ==; the private constructor
 * keeps every subclass nested here.
 */
package melbenex.app.recoverall.ui.main.home;

import event.BaseEvent;

public abstract class HomeEvent implements BaseEvent {
    public static final class ParentHomeEventA extends HomeEvent {
        public static final ParentHomeEventA INSTANCE = new ParentHomeEventA();
        private ParentHomeEventA() {
            super();
        }
    }

    public static final class ParentHomeEventB extends HomeEvent {
        public static final ParentHomeEventB INSTANCE = new ParentHomeEventB();
        private ParentHomeEventB() {
            super();
        }
    }

    /** The names the home host and its view model use. */
    public static final HomeEvent NavigateBack = ParentHomeEventA.INSTANCE;
    public static final HomeEvent OpenHome = ParentHomeEventB.INSTANCE;

    private HomeEvent() {
    }
}
