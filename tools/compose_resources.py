#!/usr/bin/env python3
"""Writes the Compose Multiplatform resource files that the checked-in generated accessors point at.

The accessors (src/main/java/obvalio/**/generated/resources/*.kt) are read, not changed: every
ResourceItem(qualifiers, path, offset, size) they build names a file under composeResources/<package>/.
This script holds the values and writes those files:
- values/strings.commonMain.cvr: "version:0" and then one record a line, "string|<key>|<base64 of the
  UTF-8 value>"; each record starts at the accessor's offset and is as long as its size.
- drawable/*.xml: a vector with one solid shape; drawable/*.webp: a solid shape picture (PNG made here,
  turned into WEBP by cwebp from the Debian package "webp").
- font/*.ttf: a copy of a DejaVu font (Debian package "fonts-dejavu-core"); fonts are read through
  Android's AssetManager, so they go under src/main/assets.
- files/...: the Lottie files the code reads with Res.readBytes("files/...").
Strings, drawables and files go under src/main/resources (read through the class loader).

usage: python3 tools/compose_resources.py          write every file, then verify
       python3 tools/compose_resources.py --check  only verify the files in place
Any accessor whose (path, offset, size) is not met, or a key without a value, stops it with an error.
"""
import base64, os, re, shutil, struct, subprocess, sys, tempfile, zlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, "src/main/java")
RESOURCES = os.path.join(ROOT, "src/main/resources")
ASSETS = os.path.join(ROOT, "src/main/assets")
CVR_HEADER = b"version:0\n"
DEJAVU = "/usr/share/fonts/truetype/dejavu"


# ---------------------------------------------------------------------------------------------
# Reading the accessors
# ---------------------------------------------------------------------------------------------

STR_RE = re.compile(r'"(?:[^"\\]|\\.)*"')
KINDS = {"StringResource": "string", "DrawableResource": "drawable", "FontResource": "font",
         "PluralStringResource": "plurals", "StringArrayResource": "string-array"}


def strip_comments(src):
    """Removes // and (nested) /* */ comments; string literals stay as they are."""
    out, i, n = [], 0, len(src)
    while i < n:
        if src.startswith('"""', i):
            j = src.index('"""', i + 3) + 3
            while j < n and src[j] == '"':
                j += 1
            out.append(src[i:j]); i = j
        elif src[i] == '"':
            j = i + 1
            while src[j] != '"':
                j += 2 if src[j] == "\\" else 1
            out.append(src[i:j + 1]); i = j + 1
        elif src.startswith("//", i):
            j = src.find("\n", i)
            i = n if j < 0 else j
        elif src.startswith("/*", i):
            depth, j = 0, i
            while True:
                if src.startswith("/*", j):
                    depth += 1; j += 2
                elif src.startswith("*/", j):
                    depth -= 1; j += 2
                    if depth == 0:
                        break
                else:
                    j += 1
            out.append(" "); i = j
        else:
            out.append(src[i]); i += 1
    return "".join(out)


def eval_str(expr, consts):
    """Value of a Kotlin string expression: literals with $NAME / ${NAME} templates and const names joined by +."""
    val = ""
    for part in (p.strip() for p in expr.split("+")):
        if part.startswith('"'):
            body = re.sub(r"\$\{(\w+)\}|\$(\w+)", lambda m: consts[m.group(1) or m.group(2)], part[1:-1])
            val += body.replace('\\"', '"').replace("\\\\", "\\")
        else:
            val += consts[part]
    return val


def balanced(s, i):
    """s[i] is '('; returns the index just past its matching ')'."""
    depth, j = 0, i
    while True:
        c = s[j]
        if c == '"':
            j = STR_RE.match(s, j).end()
            continue
        if c == "(":
            depth += 1
        elif c == ")":
            depth -= 1
            if depth == 0:
                return j + 1
        j += 1


def split_args(args):
    out, depth, cur, j = [], 0, "", 0
    while j < len(args):
        c = args[j]
        if c == '"':
            m = STR_RE.match(args, j)
            cur += m.group(0); j = m.end()
            continue
        if c in "([{":
            depth += 1
        elif c in ")]}":
            depth -= 1
        if c == "," and depth == 0:
            out.append(cur.strip()); cur = ""
        else:
            cur += c
        j += 1
    if cur.strip():
        out.append(cur.strip())
    return out


def parse_file(path):
    src = strip_comments(open(path, encoding="utf-8").read())
    expected = len(re.findall(r"\bResourceItem\s*\(", src))
    pkg = re.search(r"^\s*package\s+([\w.]+)", src, re.M).group(1)
    consts = {}
    lit = r'"(?:[^"\\]|\\.)*"'
    for m in re.finditer(r"const\s+val\s+(\w+)\s*(?::\s*String\s*)?=\s*((?:%s|\w+)(?:\s*\+\s*(?:%s|\w+))*)" % (lit, lit), src):
        consts[m.group(1)] = eval_str(m.group(2), consts)
    found = []
    for m in re.finditer(r"\b(%s)\s*\(" % "|".join(KINDS), src):
        start = m.end() - 1
        kind = KINDS[m.group(1)]
        named, positional = {}, []
        for a in split_args(src[start + 1:balanced(src, start) - 1]):
            nm = re.match(r"(\w+)\s*=\s*(.*)$", a, re.S)
            if nm and not a.startswith('"'):
                named[nm.group(1)] = nm.group(2)
            else:
                positional.append(a)
        order = ["id", "key", "items"] if kind not in ("drawable", "font") else ["id", "items"]
        args = dict(zip(order, positional))
        args.update(named)
        rid = eval_str(args["id"], consts)
        key = eval_str(args["key"], consts) if "key" in args else rid.split(":", 1)[1]
        items = []
        for im in re.finditer(r"ResourceItem\s*\(", args["items"]):
            s = im.end() - 1
            ia = split_args(args["items"][s + 1:balanced(args["items"], s) - 1])
            items.append((re.sub(r"\s", "", ia[0]), eval_str(ia[1], consts), int(ia[2]), int(ia[3])))
        found.append({"file": os.path.relpath(path, ROOT), "pkg": pkg, "kind": kind, "id": rid, "key": key, "items": items})
    if sum(len(f["items"]) for f in found) != expected:
        raise Mismatch("%s: %d ResourceItem calls, but only %d were read inside a resource" % (
            os.path.relpath(path, ROOT), expected, sum(len(f["items"]) for f in found)))
    return found


def read_accessors():
    found = []
    for d, _, files in sorted(os.walk(os.path.join(JAVA, "obvalio"))):
        if d.replace(os.sep, "/").endswith("generated/resources"):
            for f in sorted(files):
                if f.endswith(".kt"):
                    found += parse_file(os.path.join(d, f))
    return found


# ---------------------------------------------------------------------------------------------
# String values, per generated package (Russian, the language of the code's own literals). Each value's
# UTF-8 length is fixed to one of three numbers by its record size; format arguments are %1$s / %1$d,
# the only forms Compose resources fills in.
# ---------------------------------------------------------------------------------------------

STRINGS = {
    "obvalio.common.ui.generated.resources": {
        "password_condition_1": "Не менее 8 символов",
        "password_condition_2": "Хотя бы одна буква или спецсимвол",
        "password_condition_3": "Пароли в полях совпадают",
    },
    "obvalio.common.ui_components.generated.resources": {
        "back_content_description": "Назад",
        "close_content_description": "Закрыть",
        "dot": ".",
        "hint_content_description": "Подсказка",
        "next_level_progress_placeholder": "0 / 0",
        "next_level_text": "Следующий уровень",
        "screen_error_default_text": "Попробуйте обновить",
        "screen_error_default_title": "Что-то пошло не так",
    },
    "obvalio.composeapp.generated.resources": {
        "bottom_bar_measurements": "Отчёты",
        "bottom_bar_monitoring": "Мониторинг",
        "bottom_bar_profile_dairy": "Дневник",
        "bottom_bar_profile": "Профиль",
    },
    "obvalio.core.resources.generated.resources": {
        "from_to": "С — по",
        "app_name": "ЭКГ",
        "bluetooth_disabled_error": "Bluetooth выключен. Включите его, чтобы подключить устройство.",
        "button_accept": "Подтвердить",
        "button_add": "Добавить",
        "button_cancel": "Отмена",
        "button_close": "Закрыть",
        "button_connect": "Подключить",
        "button_disconnect": "Отключить",
        "button_interrupt": "Прервать",
        "button_leave": "Покинуть",
        "button_log_in": "Вход",
        "button_logout": "Выйти",
        "button_next": "Далее",
        "button_ok": "ОК",
        "button_reset": "Сброс",
        "button_retry": "Повторить",
        "button_save": "Сохранить",
        "button_sign_up": "Регистрация",
        "button_skip": "Пропустить",
        "button_update": "Обновить",
        "duration_day_hour": "%1$d д %2$d ч",
        "duration_hour_minute": "%1$d ч %2$d мин",
        "duration_minute_seconds": "%1$d мин %2$d сек",
        "duration_seconds": "%1$d сек",
        "empty": "",
        "monday_cut": "Пн",
        "tuesday_cut": "Вт",
        "wednesday_cut": "Ср",
        "thursday_cut": "Чт",
        "friday_cut": "Пт",
        "saturday_cut": "Сб",
        "sunday_cut": "Вс",
        "location_disabled_cancel": "Не сейчас",
        "location_disabled_message": "Для поиска и подключения устройства по Bluetooth нужна включённая геолокация. Включите её в настройках и повторите поиск.",
        "location_disabled_settings": "Открыть настройки",
        "location_disabled_title": "Геолокация выключена",
        "month_january": "Январь", "month_january_parental": "января",
        "month_february": "Февраль", "month_february_parental": "февраля",
        "month_march": "Март", "month_march_parental": "марта",
        "month_april": "Апрель", "month_april_parental": "апреля",
        "month_may": "Май", "month_may_parental": "мая",
        "month_june": "Июнь", "month_june_parental": "июня",
        "month_july": "Июль", "month_july_parental": "июля",
        "month_august": "Август", "month_august_parental": "августа",
        "month_september": "Сентябрь", "month_september_parental": "сентября",
        "month_october": "Октябрь", "month_october_parental": "октября",
        "month_november": "Ноябрь", "month_november_parental": "ноября",
        "month_december": "Декабрь", "month_december_parental": "декабря",
        "no_internet_error": "Проверьте подключение к интернету",
        "not_found": "Здесь пока пусто.",
        "report_status_error": "Ошибка расшифровки",
        "report_status_finished": "Обработка завершена",
        "report_status_in_queue": "Поставлен в очередь",
        "report_status_processing": "Идёт обработка данных",
        "unknow_require_value_was_null_error": "Не удалось получить данные. Попробуйте ещё раз",
        "unknown_error": "Неизвестная ошибка",
        "unknown_network_error": "Сбой сети. Попробуйте позже",
        "unknown_network_vpn_error": "Нет связи с сервером. Проверьте подключение к интернету или отключите VPN.",
        "vpn_enabled": "Обнаружен VPN. Приложение может работать нестабильно",
    },
    "obvalio.feature.auth.sign_in.impl.generated.resources": {
        "login_email_input_label": "Номер телефона или e-mail",
        "login_forgot_password_button_part_1": "Забыли пароль? ",
        "login_forgot_password_button_part_2": "Восстановить",
        "login_pass_input_label": "Пароль",
    },
    "obvalio.feature.auth.sign_up.impl.generated.resources": {
        "login_email_input_label": "Введите email или телефон",
        "privacy_policy_url": "https://clinic.example/legal/privacy-policy.html",
        "register_cancel_confirm_dialog_text": "Прервать регистрацию?",
        "register_conditions_part_1": "Я согласен с ",
        "register_conditions_part_2": "условиями использования сервиса ",
        "register_conditions_part_3": "и ",
        "register_conditions_part_4": "политикой конфиденциальности",
        "register_login_title": "Создать аккаунт",
        "register_nav_login_part_1": "Уже есть аккаунт? ",
        "register_nav_login_part_2": "Войти",
        "register_password_conditions_title": "Надёжный пароль содержит:",
        "register_password_confirm_password_field_placeholder": "Подтвердите пароль",
        "register_password_field_placeholder": "Пароль",
        "register_password_hint": "Не используйте пароли от других сайтов и приложений",
        "register_password_title": "Создайте пароль",
        "terms_of_service_url": "https://clinic.example/legal/user-terms-of-service.html",
    },
    "obvalio.feature.auth.start.impl.generated.resources": {
        "sign_in_button_text": "Войти",
        "sign_up_button_text": "Регистрация",
    },
    "obvalio.feature.confirmation_code.impl.generated.resources": {
        "confirmation_code_input_error": "Неверный код. Попробуйте ещё раз",
        "confirmation_code_input_resend_button_text_disabled": "Запросить код через %1$s",
        "confirmation_code_input_resend_button_text_enabled": "Запросить код снова",
        "confirmation_code_input_screen_description": "Мы отправили код для подтверждения на %1$s",
        "confirmation_code_input_screen_title": "Введите код",
        "confirmation_code_send_sms_button_title": "Отправить СМС",
    },
    "obvalio.feature.monitoring.add.impl.generated.resources": {
        "monitoring_add_button_title": "Добавить устройство для мониторинга",
        "monitoring_add_input_placeholder": "ID — %1$s",
        "monitoring_add_input_title": "Введите ID с вашего патча",
        "monitoring_instruction_button_title": "Инструкция",
    },
    "obvalio.feature.monitoring.detail.impl.generated.resources": {
        "measurement_average_rate": "Средний пульс",
        "measurement_body_contact_negative": "Нет",
        "measurement_body_contact_positive": "Есть",
        "measurement_body_contact_title": "Контакт с телом",
        "measurement_debug_mode_text": "Отладка",
        "measurement_device_register_date_title": "Дата регистрации",
        "measurement_disconnect_dialog_text": "Вы уверены, что хотите отключиться от устройства?",
        "measurement_disconnect_dialog_title": "Отключиться от устройства",
        "measurement_events_collected": "Зафиксировано событий",
        "measurement_finished_title": "Завершено",
        "measurement_hrv_status": "—",
        "measurement_not_on_body_message": "Проверьте контакт электродов с кожей. При необходимости прижмите устройство к телу.",
        "measurement_not_on_body_title": "Устройство не на теле",
        "measurement_progress_title": "Прогресс",
        "measurement_progress_value": "%1$s%",
        "measurement_reconnect_dialog_title": "Переподключиться к устройству",
        "measurement_record_start_date_title": "Старт записи",
        "measurement_remains_date_title": "Осталось",
        "measurement_rr_status": "—",
        "measurement_start_date_title": "Старт мониторинга",
        "measurement_stop_button_text": "Остановить запись",
        "measurement_stop_dialog_impossible_text": "Остановить запись можно только при подключённом устройстве. Подключитесь к устройству, дождитесь соединения и нажмите ещё раз.",
        "measurement_stop_dialog_text": "Вы уверены? Продолжить запись будет невозможно",
        "measurement_stop_dialog_title": "Завершить запись?",
        "measurement_title": "Активный мониторинг",
        "measurement_unknown_rate": "—",
    },
    "obvalio.feature.monitoring.list.impl.generated.resources": {
        "monitoring_add_button_title": "Добавить устройство для мониторинга",
        "monitoring_current_connecting": "Текущее подключение",
        "monitoring_current_in_body": "Устройство на теле",
        "monitoring_current_is_offline": "Устройство не в сети",
        "monitoring_current_not_in_body_hint": "Проверьте контакт электродов",
        "monitoring_current_not_in_body": "Устройство не на теле",
        "monitoring_current_status": "Статус:",
        "monitoring_do_not_have_bluetooth_permissions": "Требуется разрешение на Bluetooth",
        "monitoring_do_not_have_location_permissions": "Требуется разрешение на геолокацию",
        "monitoring_instruction_button_title": "Инструкция",
        "monitoring_saved_connecting": "Сохранённое устройство",
        "monitoring_screen_title": "Мониторинг",
    },
    "obvalio.feature.password_reset.impl.generated.resources": {
        "reset_password_conditions_title": "Новый пароль должен содержать:",
        "reset_password_confirm_placeholder": "Подтвердите новый пароль",
        "reset_password_description": "Придумайте новый пароль для входа в личный кабинет.",
        "reset_password_new_placeholder": "Новый пароль",
        "reset_password_success": "Пароль изменен",
        "reset_password_title": "Восстановление пароля",
        "reset_password_username_description": "Введите email или номер телефона, указанные при регистрации.",
        "reset_password_username_placeholder": "Введите email или номер мобильного",
        "reset_password_button": "Сохранить пароль",
        "reset_password_send_button": "Получить код",
    },
    "obvalio.feature.patient_dairy.crud.impl.generated.resources": {
        "profile_dairy_create_title": "Новая запись",
        "profile_dairy_edit_comment_placeholder": "Добавьте комментарий",
        "profile_dairy_edit_date_time_placeholder": "Дата и время",
        "profile_dairy_edit_delete_dialog_text": "Вы действительно хотите удалить запись?",
        "profile_dairy_edit_delete_dialog_title": "Удаление",
        "profile_dairy_edit_delete_tag_dialog_text": "Удалить тег? Он будет убран из записей",
        "profile_dairy_edit_delete_tag_dialog_title": "Удаление",
        "profile_dairy_edit_feeling_bad": "Плохое",
        "profile_dairy_edit_feeling_empty": "Не выбрано",
        "profile_dairy_edit_feeling_excellent": "Отличное",
        "profile_dairy_edit_feeling_good": "Хорошее",
        "profile_dairy_edit_feeling_normal": "Нормальное",
        "profile_dairy_edit_feeling_title": "Самочувствие",
        "profile_dairy_edit_feeling_worse": "Ужасное",
        "profile_dairy_edit_tags_add_button": "+ Добавить тег",
        "profile_dairy_edit_tags_add_color": "Цвет",
        "profile_dairy_edit_tags_add_description_empty": "Список тегов пуст",
        "profile_dairy_edit_tags_add_description": "Выберите теги из списка ниже",
        "profile_dairy_edit_tags_add_placeholder": "Название тега",
        "profile_dairy_edit_tags_add_title": "Создайте тег",
        "profile_dairy_edit_tags_title": "Теги",
        "profile_dairy_edit_title": "Правка записи",
        "profile_dairy_filter_date_empty": "Все даты",
        "profile_dairy_filter_system_records": "Системные",
        "profile_dairy_filter_tags_empty": "Все теги",
    },
    "obvalio.feature.patient_dairy.list.impl.generated.resources": {
        "profile_dairy_edit_tags_add_description_empty": "Список тегов пуст",
        "profile_dairy_edit_tags_add_description": "Выберите теги из списка ниже",
        "profile_dairy_edit_tags_title": "Теги",
        "profile_dairy_empty_text": "Записей пока нет. Отмечайте здесь самочувствие и важные события",
        "profile_dairy_filter_date_empty": "Все даты",
        "profile_dairy_filter_system_records": "Системные",
        "profile_dairy_filter_tags_empty": "Все теги",
        "profile_dairy_title": "Дневник",
    },
    "obvalio.feature.profile.common.ui.generated.resources": {
        "choose_gender_dialog_title": "Выберите пол",
        "profile_data_empty": "Нет данных",
        "profile_gender_female": "Женский",
        "profile_gender_male": "Мужской",
    },
    "obvalio.feature.profile.create.impl.generated.resources": {
        "create_profile_confirm_button": "Создать профиль",
        "create_profile_description": "Расскажите о себе",
        "create_profile_title": "Создание профиля",
        "edit_profile_confirm_button": "Сохранить",
        "edit_profile_description": "Проверьте данные",
        "edit_profile_title": "Редактирование профиля",
        "profile_date_of_birth_title": "Дата рождения",
        "profile_first_name_title": "Имя",
        "profile_gender_title": "Пол",
        "profile_last_name_title": "Фамилия",
        "profile_login_title": "Логин",
        "profile_middle_name_title": "Отчество",
    },
    "obvalio.feature.profile.detail.impl.generated.resources": {
        "profile_2fa_disabled_value": "Выключена",
        "profile_2fa_email": "Почта",
        "profile_2fa_enabled_value": "Включена",
        "profile_2fa_method_title": "Способ подтверждения входа:",
        "profile_2fa_phone": "Телефон",
        "profile_2fa_title": "Двухфакторная авторизация",
        "profile_date_of_birth_title": "Дата рождения",
        "profile_edit_button": "Изменить профиль",
        "profile_full_name_title": "ФИО",
        "profile_gender_title": "Пол",
    },
    "obvalio.feature.profile.edit.impl.generated.resources": {
        "change_avatar_delete": "Удалить",
        "change_avatar_dialog_camera": "Сделать фото",
        "change_avatar_dialog_gallery": "Из галереи",
        "change_avatar_dialog_title": "Выберите способ загрузки новой фотографии",
        "field_change_text": "Изменить",
        "profile_2fa_disabled_value": "Выключена",
        "profile_2fa_email": "Почта",
        "profile_2fa_method_title": "Способ подтверждения входа:",
        "profile_2fa_phone": "Телефон",
        "profile_2fa_title": "Двухфакторная авторизация",
        "profile_date_of_birth_title": "Дата рождения",
        "profile_deactivate_button": "Удалить аккаунт",
        "profile_delete_dialog_text": "Удалить аккаунт? Все ваши данные будут удалены безвозвратно",
        "profile_delete_dialog_title": "Удаление аккаунта",
        "profile_email_title": "Email",
        "profile_full_name_title": "ФИО",
        "profile_gender_title": "Пол",
        "profile_login_title": "Логин",
        "profile_logout_button": "Выйти из профиля",
        "profile_logout_dialog_text": "Вы действительно хотите выйти из профиля?",
        "profile_logout_dialog_title": "Выход из профиля",
        "profile_password_change_title": "Изменить пароль",
        "profile_phone_title": "Телефон",
    },
    "obvalio.feature.profile.login_change.impl.generated.resources": {
        "send_code": "Отправить код",
        "change_email_input_placeholder": "Новый адрес почты",
        "change_email_success": "Email изменен",
        "change_email_title": "Изменение email",
        "change_phone_input_placeholder": "Введите новый номер телефона",
        "change_phone_success": "Телефон изменен",
        "change_phone_title": "Изменение телефона",
    },
    "obvalio.feature.profile.password_change.impl.generated.resources": {
        "change_password_conditions_title": "Новый пароль должен содержать:",
        "change_password_confirm_placeholder": "Подтвердите новый пароль",
        "change_password_description": "Для смены пароля введите текущий и придумайте новый",
        "change_password_new_placeholder": "Новый пароль",
        "change_password_old_placeholder": "Текущий пароль",
        "change_password_success": "Пароль изменен",
        "change_password_title": "Изменение пароля",
    },
    "obvalio.feature.reports.detail.impl.generated.resources": {
        "reports_delete": "Удалить отчёт",
        "reports_load_permission_error": "Нет разрешения на сохранение файла отчёта",
        "reports_open": "Открыть отчёт",
        "reports_title": "Отчёт по замеру",
    },
    "obvalio.feature.reports.list.impl.generated.resources": {
        "reports_list_screen_end_date_title": "Окончание",
        "reports_list_screen_history_empty": "Отчётов пока нет. Они появятся в этом списке после завершения мониторинга и обработки данных",
        "reports_list_screen_history": "Архив",
        "reports_list_screen_start_date_title": "Начало",
        "reports_list_screen_status_title": "Статус",
        "reports_list_screen_title": "Отчёты",
    },
    "obvalio.feature.splash.impl.generated.resources": {
        "splash_error_title": "Ошибка загрузки настроек",
        "splash_language_warning_message": "Приложение работает только на русском языке. Все экраны, уведомления и отчёты будут на русском. Если вам нужна помощь с переводом, обратитесь к своему врачу или в клинику, выдавшую устройство.",
        "splash_language_warning_title": "Внимание",
    },
    "obvalio.feature.tutorial.impl.generated.resources": {
        "tutorial_nav_back": "Назад",
        "tutorial_skip": "Пропустить →",
        "tutorial_step_title": "Шаг",
        "tutorial_step_1_title": "Подготовка к установке",
        "tutorial_step_1_message": "Достаньте устройство из упаковки и проверьте комплект: патч, клейкий слой и вкладыш с ID. Защитную плёнку снимать пока рано.",
        "tutorial_step_2_title": "Подготовка кожи груди",
        "tutorial_step_2_message": "Выберите место слева на груди. Кожа должна быть чистой, сухой, без волос. Протрите её салфеткой.",
        "tutorial_step_warning_1_title": "Внимание",
        "tutorial_step_warning_1_message": "Не наносите кремы на место крепления",
        "tutorial_step_warning_2_title": "Осторожно",
        "tutorial_step_warning_2_message": "Не используйте устройство на повреждённой или раздражённой коже. Если под пластырем появились зуд, жжение или покраснения, снимите устройство и обратитесь к врачу. Не погружайте устройство в воду — ванна, плавание и сауна во время мониторинга под запретом.",
        "tutorial_step_3_title": "Отделите плёнку",
        "tutorial_step_3_message": "Не трогайте электроды.",
        "tutorial_step_4_title": "Приклейте устройство на грудь",
        "tutorial_step_4_message": "Расположите устройство вертикально слева от грудины, как на рисунке. Приложите его клейкой стороной к коже и плотно прижмите от центра к краям, чтобы не осталось складок и пузырей воздуха.",
        "tutorial_step_5_title": "Зафиксируйте патч",
        "tutorial_step_5_message": "Плотно прижмите устройство ладонью и подержите около 30 секунд. Затем аккуратно разгладьте края пластыря пальцами. Электроды должны полностью прилегать к коже, иначе запись будет прерываться.",
        "tutorial_step_6_title": "Проверьте индикатор",
        "tutorial_step_6_message": "После установки индикатор на корпусе замигает: патч включён.",
        "tutorial_step_7_title": "Подключите патч к приложению",
        "tutorial_step_7_message": "Включите Bluetooth и геолокацию. В приложении нажмите «Добавить устройство» и введите ID из 6 цифр с боковой стороны патча или вкладыша. Держите смартфон рядом с собой.",
        "tutorial_step_8_title": "Запись началась",
        "tutorial_step_8_message": "Носите устройство не снимая все 10 дней. Ведите дневник: отмечайте самочувствие, нагрузки и приём лекарств. Держите телефон рядом. После окончания мониторинга снимите патч и загрузите данные для получения отчёта.",
    },
    "obvalio.lib.ble_manager.impl.generated.resources": {
        "permission_bluetooth_question_dialog_accept_button": "Разрешить",
        "permission_bluetooth_question_dialog_message": "Приложению нужен доступ к Bluetooth для поиска устройства и приёма данных",
        "permission_bluetooth_question_dialog_reject_button": "Не сейчас",
        "permission_bluetooth_question_dialog_title": "Bluetooth",
        "permission_bluetooth_settings_dialog_accept_button": "Открыть настройки",
        "permission_bluetooth_settings_dialog_message": "Разрешите доступ к Bluetooth в настройках системы",
        "permission_bluetooth_settings_dialog_reject_button": "Закрыть",
        "permission_bluetooth_settings_dialog_title": "Разрешение на Bluetooth отклонено",
    },
    "obvalio.lib.file_manager.impl.generated.resources": {
        "permission_storage_question_dialog_accept_button": "Разрешить",
        "permission_storage_question_dialog_message": "Дайте доступ к хранилищу, чтобы сохранять отчёты в PDF",
        "permission_storage_question_dialog_reject_button": "Не сейчас",
        "permission_storage_question_dialog_title": "Хранилище",
        "permission_storage_settings_dialog_accept_button": "Открыть настройки",
        "permission_storage_settings_dialog_message": "Чтобы скачать отчёт, включите доступ к файлам в настройках",
        "permission_storage_settings_dialog_reject_button": "Закрыть",
        "permission_storage_settings_dialog_title": "Разрешение на сохранение файлов отклонено",
    },
    "obvalio.lib.location_manager.impl.generated.resources": {
        "permission_location_question_dialog_accept_button": "Разрешить",
        "permission_location_question_dialog_message": "Поиск устройства по Bluetooth требует доступа к геолокации. Приложение не хранит ваше местоположение",
        "permission_location_question_dialog_reject_button": "Не сейчас",
        "permission_location_question_dialog_title": "Геолокация",
        "permission_location_settings_dialog_accept_button": "Открыть настройки",
        "permission_location_settings_dialog_message": "Разрешите доступ к геолокации в настройках телефона",
        "permission_location_settings_dialog_reject_button": "Закрыть",
        "permission_location_settings_dialog_title": "Разрешение на геолокацию отклонено",
    },
    "obvalio.lib.notifications.impl.generated.resources": {
        "permission_notifications_question_dialog_accept_button": "Разрешить",
        "permission_notifications_question_dialog_message": "Разрешите уведомления, чтобы получать важные сообщения",
        "permission_notifications_question_dialog_reject_button": "Не сейчас",
        "permission_notifications_question_dialog_title": "Уведомления",
        "permission_notifications_settings_dialog_accept_button": "Открыть настройки",
        "permission_notifications_settings_dialog_message": "Включите уведомления в настройках вашего телефона.",
        "permission_notifications_settings_dialog_reject_button": "Закрыть",
        "permission_notifications_settings_dialog_title": "Уведомления отключены в настройках",
    },
    "obvalio.lib.photo_manager.impl.generated.resources": {
        "permission_camera_question_dialog_accept_button": "Разрешить",
        "permission_camera_question_dialog_message": "Нужен доступ к камере, чтобы снять фотографию для профиля",
        "permission_camera_question_dialog_reject_button": "Не сейчас",
        "permission_camera_question_dialog_title": "Камера",
        "permission_camera_settings_dialog_accept_button": "Открыть настройки",
        "permission_camera_settings_dialog_message": "Откройте настройки системы и разрешите доступ к камере",
        "permission_camera_settings_dialog_reject_button": "Закрыть",
        "permission_camera_settings_dialog_title": "Разрешение на использование камеры отклонено",
        "permission_gallery_question_dialog_accept_button": "Разрешить",
        "permission_gallery_question_dialog_message": "Приложению нужен доступ к галерее для выбора снимка.",
        "permission_gallery_question_dialog_reject_button": "Не сейчас",
        "permission_gallery_question_dialog_title": "Галерея",
        "permission_gallery_settings_dialog_accept_button": "Открыть настройки",
        "permission_gallery_settings_dialog_message": "Откройте настройки телефона и разрешите доступ к галерее",
        "permission_gallery_settings_dialog_reject_button": "Закрыть",
        "permission_gallery_settings_dialog_title": "Разрешение на доступ к галерее отклонено",
    },
}

# ---------------------------------------------------------------------------------------------
# Drawables: one solid shape each; shape and colour tell the icons apart
# ---------------------------------------------------------------------------------------------

# Outlines on a 24 x 24 grid (vector path data); the pictures use the same outlines scaled up.
SHAPES = {
    "circle": "M12,2 A10,10 0 1,1 12,22 A10,10 0 1,1 12,2 Z",
    "square": "M3,3 H21 V21 H3 Z",
    "bar": "M2,8 H22 V16 H2 Z",
    "diamond": "M12,2 L22,12 L12,22 L2,12 Z",
    "hexagon": "M12,2 L21,7 L21,17 L12,22 L3,17 L3,7 Z",
    "triangle_up": "M12,3 L21,20 L3,20 Z",
    "triangle_down": "M3,4 L21,4 L12,21 Z",
    "triangle_left": "M19,3 L19,21 L4,12 Z",
    "triangle_right": "M5,3 L20,12 L5,21 Z",
    "plus": "M10,3 H14 V10 H21 V14 H14 V21 H10 V14 H3 V10 H10 Z",
    "cross": "M5,3 L12,10 L19,3 L21,5 L14,12 L21,19 L19,21 L12,14 L5,21 L3,19 L10,12 L3,5 Z",
}

# drawable name -> (shape, ARGB colour, size in dp); a name used by several packages looks the same in each.
VECTORS = {
    "app_logo_large": ("hexagon", "#FFD81B60", 96),
    "ic_add_filled": ("plus", "#FF1976D2", 24),
    "ic_arrow_down": ("triangle_down", "#FF616161", 24),
    "ic_arrow_right": ("triangle_right", "#FF616161", 24),
    "ic_book": ("square", "#FF6D4C41", 24),
    "ic_can_change_avatar": ("plus", "#FF00897B", 24),
    "ic_cancel": ("cross", "#FF757575", 24),
    "ic_check": ("circle", "#FF388E3C", 24),
    "ic_close": ("cross", "#FF212121", 24),
    "ic_connected": ("circle", "#FF43A047", 24),
    "ic_copy": ("square", "#FF8E24AA", 24),
    "ic_disconnected": ("diamond", "#FFFB8C00", 24),
    "ic_download": ("triangle_down", "#FF1E88E5", 24),
    "ic_empty_avatar": ("circle", "#FFBDBDBD", 24),
    "ic_empty_avatar_clickable": ("circle", "#FF90CAF9", 24),
    "ic_eye": ("circle", "#FF283593", 24),
    "ic_eye_closed": ("bar", "#FF283593", 24),
    "ic_feeling_bad": ("circle", "#FFFB8C00", 24),
    "ic_feeling_excellent": ("circle", "#FF1B5E20", 24),
    "ic_feeling_good": ("circle", "#FF7CB342", 24),
    "ic_feeling_normal": ("circle", "#FFFDD835", 24),
    "ic_feeling_worse": ("circle", "#FFD32F2F", 24),
    "ic_field_arrow_right": ("triangle_right", "#FF9E9E9E", 24),
    "ic_heart": ("circle", "#FFE53935", 24),
    "ic_hint": ("diamond", "#FF00ACC1", 24),
    "ic_info": ("circle", "#FF1E88E5", 24),
    "ic_instruction": ("square", "#FF3949AB", 24),
    "ic_left_arrow": ("triangle_left", "#FF424242", 24),
    "ic_loader": ("circle", "#FFF4511E", 24),
    "ic_measurement_complete": ("hexagon", "#FF00C853", 24),
    "ic_measurement_error": ("triangle_up", "#FFD50000", 24),
    "ic_menu": ("bar", "#FF424242", 24),
    "ic_monitoring": ("diamond", "#FFE53935", 24),
    "ic_patient_dairy_empty": ("square", "#FFFFB300", 24),
    "ic_reports_empty": ("square", "#FF5C6BC0", 24),
    "ic_share": ("triangle_right", "#FF43A047", 24),
    "ic_success": ("hexagon", "#FF2E7D32", 24),
    "ic_trash": ("square", "#FFC62828", 24),
    "ic_update": ("hexagon", "#FF00897B", 24),
    "measurements": ("square", "#FF00796B", 24),
    "profile": ("circle", "#FF7B1FA2", 24),
}

# picture name -> (shape, RGB colour, width, height)
PICTURES = {
    "evipatch_large": ("circle", (0x90, 0xA4, 0xAE), 240, 240),
    "evipatch_small": ("circle", (0x90, 0xA4, 0xAE), 120, 120),
    "ic_launcher_foreground_logo": ("hexagon", (0xD8, 0x1B, 0x60), 108, 108),
    "instruction_id_paper": ("square", (0xFF, 0xF5, 0x9D), 240, 160),
    "instruction_id_patch": ("circle", (0xB0, 0xBE, 0xC5), 240, 160),
    "evipatch_tutorial_step_1": ("square", (0x42, 0xA5, 0xF5), 320, 240),
    "evipatch_tutorial_step_2": ("circle", (0x66, 0xBB, 0x6A), 320, 240),
    "evipatch_tutorial_step_3": ("diamond", (0xAB, 0x47, 0xBC), 320, 240),
    "evipatch_tutorial_step_4": ("hexagon", (0x26, 0xA6, 0x9A), 320, 240),
    "evipatch_tutorial_step_5": ("triangle_up", (0x5C, 0x6B, 0xC0), 320, 240),
    "evipatch_tutorial_step_6": ("plus", (0xFF, 0xA7, 0x26), 320, 240),
    "evipatch_tutorial_step_7": ("triangle_right", (0x8D, 0x6E, 0x63), 320, 240),
    "evipatch_tutorial_step_8": ("bar", (0xEC, 0x40, 0x7A), 320, 240),
    "evipatch_tutorial_step_warning_1": ("triangle_up", (0xE5, 0x39, 0x35), 320, 240),
    "evipatch_tutorial_step_warning_2": ("triangle_up", (0xFB, 0x8C, 0x00), 320, 240),
}

# font name -> DejaVu file it is a copy of
FONTS = {
    "lato_black": "DejaVuSans-Bold.ttf",
    "lato_black_italic": "DejaVuSans-BoldOblique.ttf",
    "lato_bold": "DejaVuSans-Bold.ttf",
    "lato_bold_italic": "DejaVuSans-BoldOblique.ttf",
    "lato_italic": "DejaVuSans-Oblique.ttf",
    "lato_light": "DejaVuSans-ExtraLight.ttf",
    "lato_light_italic": "DejaVuSans-Oblique.ttf",
    "lato_regular": "DejaVuSans.ttf",
    "lato_thin": "DejaVuSans-ExtraLight.ttf",
    "lato_thin_italic": "DejaVuSans-Oblique.ttf",
}

# Files the code reads with <Res>.readBytes("files/" + path): package -> {path: (source file, literal there, RGB)}.
# The path is built from an enum value in that source file, so the literal is checked to still be there.
LOTTIE_FILES = {
    "obvalio.core.resources.generated.resources": {
        "files/lottie/connection.json": ("com/belvavia/app/core/resources/FileResource.kt", '"lottie/connection.json"', (0.12, 0.53, 0.90)),
    },
    "obvalio.lib.notifications.impl.generated.resources": {
        "files/lottie_notifications.json": ("com/belvavia/app/notifications/impl/utils/LottieRes.kt", '"lottie_notifications.json"', (0.98, 0.55, 0.0)),
        "files/lottie_settings.json": ("com/belvavia/app/notifications/impl/utils/LottieRes.kt", '"lottie_settings.json"', (0.47, 0.56, 0.61)),
    },
}


def vector_xml(shape, colour, size):
    return (
        '<vector xmlns:android="http://schemas.android.com/apk/res/android"\n'
        '    android:width="%ddp"\n'
        '    android:height="%ddp"\n'
        '    android:viewportWidth="24"\n'
        '    android:viewportHeight="24">\n'
        '    <path\n'
        '        android:fillColor="%s"\n'
        '        android:pathData="%s" />\n'
        '</vector>\n' % (size, size, colour, SHAPES[shape])
    )


def polygon(shape):
    """The outline of a shape without arcs, as points on the 24 x 24 grid."""
    nums = [float(x) for x in re.findall(r"-?\d+(?:\.\d+)?", SHAPES[shape])]
    pts, x, y = [], 0.0, 0.0
    for cmd, rest in re.findall(r"([MLHVZ])([^MLHVZ]*)", SHAPES[shape]):
        vals = [float(v) for v in re.findall(r"-?\d+(?:\.\d+)?", rest)]
        if cmd in "ML":
            for k in range(0, len(vals), 2):
                x, y = vals[k], vals[k + 1]; pts.append((x, y))
        elif cmd == "H":
            for v in vals:
                x = v; pts.append((x, y))
        elif cmd == "V":
            for v in vals:
                y = v; pts.append((x, y))
    return pts


def inside(shape, px, py):
    if shape == "circle":
        return (px - 12) ** 2 + (py - 12) ** 2 <= 100
    pts, hit = polygon(shape), False
    for k in range(len(pts)):
        (x1, y1), (x2, y2) = pts[k], pts[k - 1]
        if (y1 > py) != (y2 > py) and px < (x2 - x1) * (py - y1) / (y2 - y1) + x1:
            hit = not hit
    return hit


def png_bytes(shape, rgb, width, height):
    """A PNG (RGBA) with the shape in the middle, filling the shorter side; the rest is transparent."""
    side = min(width, height)
    ox, oy = (width - side) / 2, (height - side) / 2
    rows = []
    for y in range(height):
        row = bytearray(b"\x00")
        for x in range(width):
            gx, gy = (x + 0.5 - ox) * 24 / side, (y + 0.5 - oy) * 24 / side
            row += bytes(rgb) + b"\xff" if inside(shape, gx, gy) else b"\x00\x00\x00\x00"
        rows.append(bytes(row))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data) & 0xFFFFFFFF)

    header = struct.pack(">IIBBBBB", width, height, 8, 6, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", zlib.compress(b"".join(rows), 9)) + chunk(b"IEND", b"")


def lottie_json(name, rgb):
    """The plainest Lottie animation: one layer with one filled circle, 60 frames at 30 fps."""
    r, g, b = rgb
    return (
        '{"v":"5.7.4","fr":30,"ip":0,"op":60,"w":100,"h":100,"nm":"%s","ddd":0,"assets":[],'
        '"layers":[{"ddd":0,"ind":1,"ty":4,"nm":"shape","sr":1,'
        '"ks":{"o":{"a":0,"k":100},"r":{"a":0,"k":0},"p":{"a":0,"k":[50,50,0]},"a":{"a":0,"k":[0,0,0]},"s":{"a":0,"k":[100,100,100]}},'
        '"ao":0,"shapes":[{"ty":"gr","nm":"group","it":['
        '{"ty":"el","nm":"circle","d":1,"p":{"a":0,"k":[0,0]},"s":{"a":0,"k":[60,60]}},'
        '{"ty":"fl","nm":"fill","c":{"a":0,"k":[%s,%s,%s,1]},"o":{"a":0,"k":100},"r":1},'
        '{"ty":"tr","p":{"a":0,"k":[0,0]},"a":{"a":0,"k":[0,0]},"s":{"a":0,"k":[100,100]},"r":{"a":0,"k":0},"o":{"a":0,"k":100}}]}],'
        '"ip":0,"op":60,"st":0,"bm":0}],"markers":[]}\n' % (name, r, g, b)
    )


# ---------------------------------------------------------------------------------------------
# Writing
# ---------------------------------------------------------------------------------------------

class Mismatch(Exception):
    pass


def target(path):
    """Where a composeResources path lives: fonts in assets, everything else in resources."""
    return os.path.join(ASSETS if "/font/" in path else RESOURCES, path)


def cvr_bytes(path, entries):
    """entries: (offset, size, key) sorted by offset. Each record is checked against its accessor."""
    pkg = path.split("/")[1]
    out = bytearray(CVR_HEADER)
    for offset, size, key in entries:
        if offset != len(out):
            raise Mismatch("%s: %s starts at %d in the accessor but would start at %d" % (path, key, offset, len(out)))
        value = STRINGS[pkg][key]
        record = b"string|" + key.encode() + b"|" + base64.b64encode(value.encode("utf-8"))
        if len(record) != size:
            n = (size - len(key) - 8) // 4 * 3
            raise Mismatch("%s: %s is %d bytes but the accessor says %d (the value must be %d..%d UTF-8 bytes, is %d)"
                           % (path, key, len(record), size, n - 2, n, len(value.encode("utf-8"))))
        out += record + b"\n"
    return bytes(out)


def write(path, data):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    mode = "w" if isinstance(data, str) else "wb"
    with open(path, mode, **({"encoding": "utf-8", "newline": "\n"} if mode == "w" else {})) as f:
        f.write(data)


def plan(accessors):
    """Groups the accessors' items by file: path -> (kind, [(offset, size, key)])."""
    files = {}
    for a in accessors:
        if a["kind"] != "string" and any(i[2] != -1 or i[3] != -1 for i in a["items"]):
            raise Mismatch("%s: %s reads a slice of a %s file" % (a["file"], a["id"], a["kind"]))
        if a["kind"] in ("plurals", "string-array"):
            raise Mismatch("%s: %s is a %s resource, which this script does not write" % (a["file"], a["id"], a["kind"]))
        for quals, path, offset, size in a["items"]:
            if quals != "setOf()":
                raise Mismatch("%s: %s has qualifiers %s; only the default variant is written" % (a["file"], a["id"], quals))
            if not path.startswith("composeResources/%s/" % a["pkg"]):
                raise Mismatch("%s: %s points outside its package folder: %s" % (a["file"], a["id"], path))
            kind, entries = files.setdefault(path, (a["kind"], []))
            if kind != a["kind"]:
                raise Mismatch("%s is used both as %s and as %s" % (path, kind, a["kind"]))
            entries.append((offset, size, a["key"]))
    return files


def check_values(accessors):
    wanted = {}
    for a in accessors:
        if a["kind"] == "string":
            wanted.setdefault(a["pkg"], set()).add(a["key"])
    for pkg in sorted(set(wanted) | set(STRINGS)):
        missing = wanted.get(pkg, set()) - set(STRINGS.get(pkg, {}))
        extra = set(STRINGS.get(pkg, {})) - wanted.get(pkg, set())
        if missing:
            raise Mismatch("%s: no value for %s" % (pkg, ", ".join(sorted(missing))))
        if extra:
            raise Mismatch("%s: values for keys no accessor has: %s" % (pkg, ", ".join(sorted(extra))))


def generate(files):
    # Every .cvr is built (and checked) before anything is written, so a mismatch leaves the tree as it was.
    cvrs = {path: cvr_bytes(path, sorted(entries)) for path, (kind, entries) in files.items() if kind == "string"}
    cwebp = shutil.which("cwebp")
    for path, (kind, entries) in sorted(files.items()):
        name, ext = os.path.splitext(os.path.basename(path))
        dest = target(path)
        if kind == "string":
            write(dest, cvrs[path])
        elif kind == "font":
            if name not in FONTS:
                raise Mismatch("%s: no font chosen for %s" % (path, name))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(os.path.join(DEJAVU, FONTS[name]), dest)
        elif ext == ".xml":
            if name not in VECTORS:
                raise Mismatch("%s: no shape chosen for %s" % (path, name))
            write(dest, vector_xml(*VECTORS[name]))
        elif ext in (".webp", ".png"):
            if name not in PICTURES:
                raise Mismatch("%s: no picture chosen for %s" % (path, name))
            png = png_bytes(*PICTURES[name])
            if ext == ".png":
                write(dest, png)
                continue
            if not cwebp:
                raise Mismatch("%s: cwebp is missing (apt-get install -y webp)" % path)
            with tempfile.TemporaryDirectory() as tmp:
                src = os.path.join(tmp, name + ".png")
                write(src, png)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                subprocess.run([cwebp, "-quiet", "-lossless", "-metadata", "none", src, "-o", dest], check=True)
        else:
            raise Mismatch("%s: no way to make a %s file" % (path, ext))
    for pkg, entries in sorted(LOTTIE_FILES.items()):
        for rel, (source, literal, rgb) in sorted(entries.items()):
            write(target("composeResources/%s/%s" % (pkg, rel)), lottie_json(os.path.splitext(os.path.basename(rel))[0], rgb))


# ---------------------------------------------------------------------------------------------
# Verifying what is on disk
# ---------------------------------------------------------------------------------------------

def verify(accessors, files):
    problems, counts = [], {}
    for path, (kind, entries) in sorted(files.items()):
        dest = target(path)
        if not os.path.isfile(dest):
            problems.append("missing file %s" % os.path.relpath(dest, ROOT))
            continue
        if kind != "string":
            counts[kind] = counts.get(kind, 0) + 1
            if os.path.getsize(dest) == 0:
                problems.append("empty file %s" % os.path.relpath(dest, ROOT))
            continue
        data = open(dest, "rb").read()
        if not data.startswith(CVR_HEADER):
            problems.append("%s does not start with version:0" % path)
        for offset, size, key in entries:
            record = data[offset:offset + size]
            parts = record.split(b"|")
            if len(record) != size or data[offset + size:offset + size + 1] != b"\n" \
                    or (offset > 0 and data[offset - 1:offset] != b"\n") or len(parts) != 3 \
                    or parts[0] != b"string" or parts[1] != key.encode():
                problems.append("%s: no record for %s at %d, size %d" % (path, key, offset, size))
                continue
            value = base64.b64decode(parts[2], validate=True).decode("utf-8")
            if value != STRINGS[path.split("/")[1]][key]:
                problems.append("%s: %s holds another value than the script's" % (path, key))
            counts["string"] = counts.get("string", 0) + 1
        counts["cvr"] = counts.get("cvr", 0) + 1
    for pkg, entries in sorted(LOTTIE_FILES.items()):
        for rel, (source, literal, rgb) in sorted(entries.items()):
            if literal not in open(os.path.join(JAVA, source), encoding="utf-8").read():
                problems.append("%s no longer names %s" % (source, literal))
            if not os.path.isfile(target("composeResources/%s/%s" % (pkg, rel))):
                problems.append("missing file composeResources/%s/%s" % (pkg, rel))
            counts["file"] = counts.get("file", 0) + 1
    return problems, counts


def main():
    accessors = read_accessors()
    files = plan(accessors)
    check_values(accessors)
    if "--check" not in sys.argv[1:]:
        generate(files)
    problems, counts = verify(accessors, files)
    for p in problems:
        print("error:", p, file=sys.stderr)
    print("%d accessors; %d string records in %d .cvr files, %d drawables, %d fonts, %d files/ entries%s" % (
        len(accessors), counts.get("string", 0), counts.get("cvr", 0), counts.get("drawable", 0),
        counts.get("font", 0), counts.get("file", 0), "" if not problems else "; %d problem(s)" % len(problems)))
    return 1 if problems else 0


if __name__ == "__main__":
    try:
        sys.exit(main())
    except Mismatch as e:
        sys.exit("error: %s" % e)
