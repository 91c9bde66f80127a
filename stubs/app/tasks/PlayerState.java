// Stand-in for Sentry's scope callback the minified tree names app.tasks.PlayerState, kind 8: a transaction is
// bound to the scope unless the scope has one already.
package app.tasks;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;

final class PlayerState implements Scope.IWithTransaction {
    private final int kind;
    private final ITransaction transaction;
    private final IScope scope;

    PlayerState(int kind, ITransaction transaction, IScope scope) {
        this.kind = kind;
        this.transaction = transaction;
        this.scope = scope;
    }

    @Override
    public void accept(ITransaction current) {
        if (current == null) scope.setTransaction(transaction);
    }
}
