/*
 * Models an operation's state as a closed set of nested subclasses: one shared start marker and a
 * completion state that carries a success flag.
 */
package melbenex.recoveryapp.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OperationState {
   /**
    * The private constructor keeps every subclass inside this class; the marker overload only
    * forwards to it.
    */
   private OperationState() {}

   // Constructor the nested states call through.
   public OperationState(DefaultConstructorMarker $constructor_marker) {
      this();
   }

   public static final class CompleteState extends OperationState {
      private final boolean isSuccess;

      public CompleteState(boolean isSuccess) {
         super((DefaultConstructorMarker)null);
         this.isSuccess = isSuccess;
      }

      @Override
      public boolean equals(Object other) {
         // Two completion states are equal exactly when their success flags match.
         if (this == other) {
            return true;
         } else if (!(other instanceof OperationState.CompleteState)) {
            return false;
         } else {
            OperationState.CompleteState otherState = (OperationState.CompleteState)other;
            return this.isSuccess == otherState.isSuccess;
         }
      }

      @Override
      public int hashCode() {
         // Maps true to 1 and false to 0, so equal states always get equal hash codes.
         return this.isSuccess ? 1 : 0;
      }

      @Override
      public String toString() {
         return "Complete(isSuccess=" + this.isSuccess + ")";
      }
   }

   public static final class StartState extends OperationState {
      /**
       * The single start state. It does not override equals, so comparisons use identity, which
       * works because its constructor is private.
       */
      public static final OperationState.StartState instance = new OperationState.StartState();

      private StartState() {
         super((DefaultConstructorMarker)null);
      }
   }
}
