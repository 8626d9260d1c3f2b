/*
 * Sends one transport command to the player, chosen by kind: 0 pauses, 1 stops and any other value
 * plays. The connection passed to invoke is only null-checked; the command always goes to the
 * controller of the view model's own playerConnection.
 */
package app.radio;

import audio.carplayer.PlayerConnection;
import kotlin.Unit;
import lang2.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class PlayerControlAction implements Function1 {
    public final int kind;
    public final RadioViewModel viewModel;

    public PlayerControlAction(RadioViewModel radioViewModel, int kind) {
        this.kind = kind;
        this.viewModel = radioViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The kind is fixed at construction; for example, kinds 2 and 5 both end in play().
        int kind = this.kind;
        PlayerConnection playerConnection = (PlayerConnection) value;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(playerConnection, "it");
                this.viewModel.playerConnection.getController().pause();
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(playerConnection, "it");
                this.viewModel.playerConnection.getController().stop();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(playerConnection, "it");
                this.viewModel.playerConnection.getController().play();
                return Unit.INSTANCE;
        }
    }
}
