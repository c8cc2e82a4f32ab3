#!/usr/bin/env bash
export LC_ALL=C.UTF-8
mvn -q -B compile || exit 1
pass=0 fail=0
chat() { printf '%s\n' "${@:2}" | mvn -q -B exec:java -Dexec.args="$1" 2>&1 | sed 's/\x1b\[0m//g'; }
ok() { if [[ $2 == "$3" ]]; then ((pass++)); else ((fail++)); echo "FAIL: $1: $2"; fi; }
w='§cSwearing is not permitted if you think this is an problem please talk to an staff member.'
rm -rf plugins
ok filter "$(chat '' hello 'You SHIT')" "<Player> hello
$w"
ok bypass "$(chat antiswear.bypass shit)" '<Player> shit'
c=plugins/AntiSwear/config.yml
sed -i "s/'true'/'false'/;s/ shit,/ SHIT,/" $c
ok config "$(head -1 $c; chat antiswear.bypass shit)" "# Default Config for AntiSwear Version 0.0.1
$w"
printf '\n%s passed, %s failed\n' $pass $fail
((fail == 0))
