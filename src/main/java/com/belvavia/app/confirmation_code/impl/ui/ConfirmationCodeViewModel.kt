/*
 * Runs the confirmation-code flow: it sends, resends and checks a code through injected use cases.
 * It keeps the outcome in a UiState flow and emits UiEvent values for navigation and for the
 * accepted ResultData. A successful send or resend, or OnCodeAlreadySend, stores a request id and
 * starts a 60-second countdown of resendTimeout. Checking a code reads that stored id, which is
 * set only on those paths. Only one timer job is kept at a time.
 */
package com.belvavia.app.confirmation_code.impl.ui

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.TimerUseCase
import com.belvavia.app.confirmation_code.domain.AcceptConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.ResendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.domain.SendConfirmationCodeUseCase
import com.belvavia.app.confirmation_code.impl.ui.components.PinInputState
import com.belvavia.app.confirmation_code.impl.ui.models.Action
import com.belvavia.app.confirmation_code.impl.ui.models.UiEvent
import com.belvavia.app.confirmation_code.impl.ui.models.UiState
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel

private const val TAG = "ConfirmationCodeViewModel"

@KoinViewModel
class ConfirmationCodeViewModel<ResultData>(
  @InjectedParam
  private val sendConfirmationCode: SendConfirmationCodeUseCase,
  @InjectedParam
  private val resendConfirmationCode: ResendConfirmationCodeUseCase,
  @InjectedParam
  private val acceptConfirmationCode: AcceptConfirmationCodeUseCase<ResultData>,
  @InjectedParam
  private val sentCodeRequestId: String?,
  @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
  private val errorsRepository: ErrorsRepository,
  internal val logger: AppLogger,
  private val timer: TimerUseCase,
) : BaseViewModel<UiState, UiEvent<out ResultData>>() {

  /**
   * Handle of the running countdown, so that a new start or stopTimer can cancel it.
   */
  private var timerJob: Job? = null
  override val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
    UiState.empty()
  )

  /**
   * Cancels any earlier countdown first, so two jobs never decrement the same resendTimeout, then
   * ticks once per second on the IO dispatcher.
   */
  private fun startTimer(seconds: Duration) {
    timerJob?.cancel()
    timerJob = launchSafely(
      dispatcher = dispatcherIo,
    ) {
      timer.invoke(
        duration = seconds,
        interval = 1.toDuration(DurationUnit.SECONDS)
      ).collect {
        logger.d(tag = "ConfirmationCodeViewModel", message = "TICK: $it")
        // Each tick subtracts one second while the timeout is positive, so 60s becomes 59s and so
        // on down to 0s. At zero or null the state is returned unchanged, so a whole-second count
        // stops at zero.
        updateUiState {
          copy(
            resendTimeout = resendTimeout?.takeIf { timeout -> timeout.isPositive() }
              ?.minus(1.toDuration(
                DurationUnit.SECONDS
            ))
              ?: return@updateUiState this
          )
        }
      }
    }
  }

  private fun stopTimer() {
    timerJob?.cancel()
  }

  /**
   * OnPinInput only stores the typed digits; the check runs only on OnPinInputComplete.
   */
  fun onAction(action: Action) {
    when (action) {
      is Action.OnResendCode -> pinInputScreenResendCodeAction()
      is Action.OnPinInputComplete -> pinInputScreenValidateCodeAction(action.confirmationCode)
      is Action.OnPinInput -> updateUiState { copy(confirmationCode = action.confirmationCode) }
      is Action.OnBackButtonClick -> onBackButtonClickAction()
      is Action.OnCloseButtonClick -> onCloseButtonClickAction()
      is Action.OnSendCode -> {
        // On success the field is cleared, input is enabled and the returned id is stored. On
        // failure input is disabled, the id is dropped and the screen navigates back.
        launchSafely(dispatcherIo) {
          when (val result = sendConfirmationCode()) {
            is ResultOf.Success -> {
              updateUiState {
                copy(
                  confirmationCode = "",
                  pinInputState = PinInputState.Enabled,
                  errorMessage = "",
                  resendTimeout = 60.toDuration(DurationUnit.SECONDS),
                  requestId = result.data
                )
              }
              // Reads the timeout that was just written (60 seconds) and uses the same value as a
              // fallback if it is null.
              startTimer(uiState.value.resendTimeout ?: 60.toDuration(DurationUnit.SECONDS))
            }
            is ResultOf.Fail -> {
              updateUiState {
                copy(
                  confirmationCode = "",
                  pinInputState = PinInputState.Disabled,
                  requestId = null,
                )
              }
              emitEvent(UiEvent.NavBack)
            }
          }
        }
      }
      is Action.Clear -> {
        // Stopped before the reset so that no countdown keeps ticking against the cleared state.
        stopTimer()
        updateUiState { UiState.empty() }
      }
      is Action.OnCodeAlreadySend -> updateUiState {
        copy(
          confirmationCode = "",
          pinInputState = PinInputState.Enabled,
          errorMessage = "",
          resendTimeout = 60.toDuration(DurationUnit.SECONDS),
          requestId = sentCodeRequestId
        )
      }.also { startTimer(uiState.value.resendTimeout ?: 60.toDuration(DurationUnit.SECONDS)) }
    }
  }

  private fun pinInputScreenValidateCodeAction(code: String) {
    var requestId = uiState.value.requestId

    //TODO process null requestId
    if (requestId == null) {
      requestId = ""
    }


    updateUiState {
      copy(pinInputState = PinInputState.Loading)
    }

    // A thrown exception sets Error and is forwarded to errorsRepository. A Fail result instead
    // clears the code and shows the error.
    launchSafely(
      onError = { exception ->
        updateUiState {
          copy(pinInputState = PinInputState.Error)
        }
        errorsRepository.emit(
          exception
        )
      }
    ) {
      when (val result = acceptConfirmationCode(requestId, code)) {
        is ResultOf.Success -> {
          // The result reaches the UI before the countdown stops; the pin state is left as
          // Loading.
          emitEvent(UiEvent.OnPinValidatedComplete(result.data))
          stopTimer()
        }
        is ResultOf.Fail -> {
          // A non-blank errorMessage is what makes Content show its localized error text.
          updateUiState {
            copy(
              confirmationCode = "",
              pinInputState = PinInputState.Error,
              errorMessage = "Неверный код"
            )
          }
        }
      }
    }
  }

  private fun onCloseButtonClickAction() {
    emitEvent(UiEvent.Close)
  }

  private fun onBackButtonClickAction() {
    emitEvent(UiEvent.NavBack)
  }

  /**
   * Follows the validation flow: set Loading, then call the resend use case with the stored id. On
   * success it stores the new id and restarts the countdown from 60 seconds.
   */
  private fun pinInputScreenResendCodeAction() {
    var requestId = uiState.value.requestId

    //TODO process null requestId
    if (requestId == null) {
      requestId = ""
    }

    updateUiState {
      copy(pinInputState = PinInputState.Loading)
    }

    launchSafely(
      onError = { exception ->
        updateUiState {
          copy(pinInputState = PinInputState.Error)
        }
        errorsRepository.emit(
          exception
        )
      }
    ) {
      when (val result = resendConfirmationCode(requestId)) {
        is ResultOf.Success -> {
          val id = result.data
          updateUiState {
            copy(
              confirmationCode = "",
              pinInputState = PinInputState.Enabled,
              errorMessage = "",
              resendTimeout = 60.toDuration(DurationUnit.SECONDS),
              requestId = id
            )
          }
          startTimer(uiState.value.resendTimeout ?: 60.toDuration(DurationUnit.SECONDS))
        }
        is ResultOf.Fail -> {
          // A failed resend disables input and leaves the screen, the same as a failed initial
          // send.
          updateUiState { copy(pinInputState = PinInputState.Disabled) }
          emitEvent(UiEvent.NavBack)
        }
      }
    }
  }
}
