#!/usr/bin/env bash
# Test TLS material, made once per target/: a self-signed certificate for the hosts in build/hosts (which
# runs and tests resolve to 127.0.0.1), the key store a local HTTPS server serves it from, and the trust
# store the test JVM is given (surefire: -Djavax.net.ssl.trustStore), so the app's HTTPS calls reach that
# server and nothing else.
set -euo pipefail
cd "$(dirname "$0")/.."
D=target/tls
[ -f $D/trust.p12 ] && exit 0
mkdir -p $D
san=$(awk '!/^#/ && NF >= 2 { printf "%sdns:%s", (n++ ? "," : ""), $2 }' build/hosts)
keytool -genkeypair -alias app-server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=app-server \
  -ext "SAN=$san,ip:127.0.0.1" -keystore $D/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias app-server -keystore $D/server.p12 -storepass changeit -rfc -file $D/server.pem
keytool -importcert -noprompt -alias app-server -file $D/server.pem -keystore $D/trust.p12 -storetype PKCS12 \
  -storepass changeit
